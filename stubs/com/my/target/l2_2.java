// Stand-in for the closed myTarget SDK: receives a no-argument callback.
package com.my.target;

public class l2_2 {
    public int calls;

    public static void a(l2_2 target) {
        target.calls++;
    }
}
