/*
 * An unchecked wrapper, so JsonReader's IOExceptions need no throws clauses.
 */
package app.media;

/** A JSON input that could not be read. */
public class JsonException extends RuntimeException {
    public JsonException(final Throwable cause) {
        super(cause);
    }
}
