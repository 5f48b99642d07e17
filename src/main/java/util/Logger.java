/*
 * Forwards a tag and message unchanged to Android's log at the caller's priority.
 */
package util;

import android.util.Log;

public final class Logger {
    /** Writes message to Android's log; level is a priority such as Log.INFO (4). */
    public static void log(String tag, String message, int level) {
        Log.println(level, tag, message);
    }
}
