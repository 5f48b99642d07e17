// Stand-in for the closed myTarget SDK: an ad loader and its result listener.
package com.my.target;

public class l_2 {
    public interface b_2 {
        void a(o_2 result, String message);
    }
}
