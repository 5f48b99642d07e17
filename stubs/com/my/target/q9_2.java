// Stand-in for the closed myTarget SDK: a component with a callback that takes a flag.
package com.my.target;

public class q9_2 {
    public interface d_2 {
        void a(boolean b);
    }
}
