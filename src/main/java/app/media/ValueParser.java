/*
 * Lets callers plug in a per-type reader that may fail on bad URLs or JSON.
 */
package app.media;

import java.net.MalformedURLException;

/** Reads one value of its type from the reader. */
public interface ValueParser<T> {
    T parse(JsonReader reader) throws MalformedURLException, JsonException;
}
