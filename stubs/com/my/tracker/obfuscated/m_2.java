// Stand-in for the closed myTracker SDK: a component with a callback that takes a list.
package com.my.tracker.obfuscated;

import java.util.List;

public class m_2 {
    public interface b_2 {
        void a(List list);
    }
}
