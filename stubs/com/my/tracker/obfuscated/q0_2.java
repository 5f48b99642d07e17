// Stand-in for the closed myTracker SDK: receives a list.
package com.my.tracker.obfuscated;

import java.util.List;

public class q0_2 {
    public List received;

    public void b(List list) {
        received = list;
    }
}
