// Stand-in for the closed myTarget SDK: a component with a no-argument callback.
package com.my.target;

public class q0_2 {
    public interface a_2 {
        void a();
    }
}
