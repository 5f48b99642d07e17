/*
 * Ends the tracker's current session. It adds the session length to the persisted running total,
 * records an APP "session" event carrying that duration and saves the event id and length as the
 * last session. It then starts an upload if the queue is idle, waits briefly for it, and flushes
 * the queue before notifying observers.
 */
package app.media;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import shared.SharedUtils;

public final class PendingSessionEnd implements Runnable {
    private final SessionTracker tracker;

    PendingSessionEnd(SessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // compareAndSet lets only one run act per active session; later or concurrent runs find
        // the flag false and do nothing.
        if (tracker.sessionActive.compareAndSet(true, false)) {
            if (SharedUtils.DEBUG) {
                Log.i("Tapjoy", "The session ended");
            }

            final SessionRecorder recorder = tracker.timer;

            // Example: a start of 10,000 and a current reading of 70,000 on the elapsed-realtime
            // clock give a 60,000 ms session.
            final long sessionLength = SystemClock.elapsedRealtime() - recorder.sessionStart;

            final StateStore store = recorder.store;
            // The total is read, increased and written under the store's lock, and the in-memory
            // state is set to the same value.
            synchronized (store) {
                final long newTotalTime = store.preferences.totalSessionTime.get() + sessionLength;
                final LongPreference totalTime = store.preferences.totalSessionTime;
                totalTime.preferences.edit().putLong(totalTime.key, newTotalTime).apply();
                store.state.totalSessionTime = newTotalTime;
            }

            final EventRecord.Builder builder = recorder.createEvent(EventType.APP, "session");
            builder.duration = sessionLength;

            recorder.recordEvent(builder);

            recorder.sessionStart = 0L;

            final long sessionId = builder.id;
            synchronized (store) {
                final SharedPreferences.Editor editor = store.preferences.sharedPreferences.edit();
                editor.putLong(store.preferences.lastSessionId.key, sessionId);
                editor.putLong(store.preferences.lastSessionLength.key, sessionLength);
                editor.apply();
                store.state.lastSessionId = sessionId;
                store.state.lastSessionLength = sessionLength;
            }

            final EventSender sender = recorder.sender;
            if (sender.uploader != null) {
                if (!sender.queue.isBusy()) {
                    sender.upload(true);
                }

                // Waits up to 300 ms for the pending upload.
                final long deadline = SystemClock.elapsedRealtime() + 300L;
                // An interrupt ends the wait early, and the queue is flushed below whether or not
                // the upload finished.
                while (sender.queue.isBusy() && deadline - SystemClock.elapsedRealtime() > 0L) {
                    try {
                        Thread.sleep(0L);
                    }
                    catch (final InterruptedException e) {
                        break;
                    }
                }
            }

            sender.queue.flush();

            Notifications.observable.notifyObservers();
        }
    }
}
