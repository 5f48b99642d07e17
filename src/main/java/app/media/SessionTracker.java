/*
 * Bundles what ending a session needs: the recorder, an active flag that starts false, and one end
 * task bound to this tracker.
 */
package app.media;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionTracker {
    public final SessionRecorder timer;
    public final AtomicBoolean sessionActive;
    public final PendingSessionEnd endSessionTask;

    public SessionTracker(final SessionRecorder timer) {
        this.timer = timer;
        sessionActive = new AtomicBoolean();
        endSessionTask = new PendingSessionEnd(this);
    }
}
