// Stand-in for the closed myTarget SDK: a component with a no-argument callback.
package com.my.target;

public class u2_2 {
    public interface b_2 {
        void a();
    }
}
