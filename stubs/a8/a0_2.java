// Stand-in for the ad SDK's closed utility that runs a task on the UI thread.
package a8;

import android.os.Handler;
import android.os.Looper;

public final class a0_2 {
    public static void x0(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
