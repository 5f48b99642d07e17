// Stand-in for the closed myTracker SDK: receives a completed task.
package com.my.tracker.obfuscated;

import com.google.android.gms.tasks.Task;

public class o_2 {
    public static class b_2 {
        public static void b(c_2 target, Task task) {
            target.task = task;
        }
    }

    public static class c_2 {
        public Task task;
    }
}
