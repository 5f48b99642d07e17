/*
 * Wraps System.currentTimeMillis so callers read the clock through one static method.
 */
package app.media;

public final class TimeUtil {
    /** Wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
