/*
 * Tracks which activities are in the foreground through lifecycle callbacks, and opens or closes a
 * session when that count moves between zero and one. The set passed in is shared state:
 * onActivityStarted adds a key and onActivityStopped removes it, so both must build the key the
 * same way. Only these two callbacks do any work.
 */
package app.media;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.appcompat.app.z_2;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import session.SessionStarter;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds one key per started activity that has not yet stopped. Because it is a set, starting
     * the same instance twice counts only once.
     */
    public final HashSet activeActivities;

    public ActivityTracker(final HashSet activeActivities) {
        this.activeActivities = activeActivities;
    }

    @Override
    public final void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        // Activities are keyed by class name and identity hash
        activeActivities.add(activity.getClass().getName() + '@' + System.identityHashCode(activity));
        // The first started activity opens a session
        if (activeActivities.size() == 1) {
            SessionManager sm = SessionManager.INSTANCE;
            // Opening a session also requires the manager to be ready, while the stop path below
            // never checks readiness.
            if (sm.isEnabled("startSession") && sm.isReady()) {
                SessionStarter.start();
            }
        }
        z_2 holder = ActivityHolder.current;
        holder.getClass();
        // The latest started activity is held through a WeakReference, so keeping it here does not
        // stop a finished activity from being garbage-collected.
        holder.d = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        activeActivities.remove(activity.getClass().getName() + '@' + System.identityHashCode(activity));
        // No activity left in the foreground ends the session
        if (activeActivities.size() <= 0) {
            SessionManager sm = SessionManager.INSTANCE;
            if (sm.isEnabled("endSession")) {
                SessionTracker tracker = sm.sessionTracker;
                // The end task runs only while a session is marked active, so stopping the last
                // activity with no open session does nothing.
                if (tracker.sessionActive.get()) {
                    tracker.endSessionTask.run();
                }
            }
        }
    }
}
