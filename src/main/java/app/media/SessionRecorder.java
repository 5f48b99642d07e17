/*
 * Holds the state store and event sender for a session, and creates and records events.
 * createEvent returns a builder whose id and duration are 0. recordEvent then numbers it and hands
 * it to the sender's queue buffer, where it waits for a flush.
 */
package app.media;

import java.util.concurrent.atomic.AtomicLong;

/** Session start time, stored figures and event recording. */
public final class SessionRecorder {
    public final StateStore store;
    public final EventSender sender;
    /** elapsedRealtime at the session's start; 0 when no session runs. */
    public long sessionStart;
    private final AtomicLong lastEventId = new AtomicLong();

    public SessionRecorder(StateStore store, EventSender sender) {
        this.store = store;
        this.sender = sender;
    }

    public EventRecord.Builder createEvent(EventType type, String name) {
        return new EventRecord.Builder(type, name);
    }

    /** Gives the event the next id and puts it in the sender's queue. */
    public void recordEvent(EventRecord.Builder builder) {
        // The first id is 1, and atomic increments give concurrent callers distinct ids; the count
        // restarts with each new recorder.
        builder.id = lastEventId.incrementAndGet();
        // EventQueue.add is synchronized, so concurrent records do not interleave in the buffer.
        sender.queue.add(new EventRecord(builder));
    }
}
