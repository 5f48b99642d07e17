// Stand-in for the closed myTarget SDK: receives a no-argument callback.
package com.my.target;

public class f5_2 {
    public int calls;

    public static void g(f5_2 target) {
        target.calls++;
    }

    public static class b_2 {
        public interface a_2 {
            void a();
        }
    }
}
