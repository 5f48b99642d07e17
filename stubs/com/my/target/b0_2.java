// Stand-in for the closed myTarget SDK: receives a no-argument callback.
package com.my.target;

public class b0_2 {
    public int calls;

    public static void g(b0_2 target) {
        target.calls++;
    }

    public static class e_2 {
        public interface a_2 {
            void a();
        }
    }
}
