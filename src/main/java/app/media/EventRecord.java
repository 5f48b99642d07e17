/*
 * An immutable event copied from a mutable Builder. toString joins the fields with tabs into one
 * queue line: id 3, type APP, name "open" and duration 0 give "3\tAPP\topen\t0".
 */
package app.media;

/** One recorded event. */
public final class EventRecord {
    public final long id;
    public final EventType type;
    public final String name;
    public final long duration;

    EventRecord(Builder builder) {
        id = builder.id;
        type = builder.type;
        name = builder.name;
        duration = builder.duration;
    }

    /** The event as one line of the event queue. */
    @Override
    public String toString() {
        return id + "\t" + type + "\t" + name + "\t" + duration;
    }

    public static final class Builder {
        public final EventType type;
        public final String name;
        /**
         * Stays 0 unless the caller sets it.
         */
        public long duration;
        /**
         * Assigned by SessionRecorder.recordEvent; 0 until then.
         */
        public long id;

        Builder(EventType type, String name) {
            this.type = type;
            this.name = name;
        }
    }
}
