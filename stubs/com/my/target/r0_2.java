// Stand-in for the closed myTarget SDK: receives a no-argument callback.
package com.my.target;

public class r0_2 {
    public int calls;

    public void a() {
        calls++;
    }
}
