/*
 * Starts a session at most once until the flag is cleared, because compareAndSet lets only one
 * concurrent caller win.
 */
package session;

import android.os.SystemClock;
import app.media.SessionManager;
import app.media.SessionTracker;

public final class SessionStarter {
    /** Marks the session active and notes its start; does nothing while a session is active. */
    public static void start() {
        SessionTracker tracker = SessionManager.INSTANCE.sessionTracker;
        if (tracker.sessionActive.compareAndSet(false, true)) {
            // elapsedRealtime counts from boot and is unaffected by wall-clock changes.
            tracker.timer.sessionStart = SystemClock.elapsedRealtime();
        }
    }
}
