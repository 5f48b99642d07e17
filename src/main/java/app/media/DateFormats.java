/*
 * Holds a per-thread SimpleDateFormat for timestamps with a numeric zone offset, because
 * SimpleDateFormat instances are not safe to share across threads.
 */
package app.media;

import java.text.SimpleDateFormat;

public final class DateFormats {
    /**
     * Each thread gets its own instance on its first get().
     */
    public static final ThreadLocal<SimpleDateFormat> TIMESTAMP_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public final SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
        }
    };

    static {
        new ThreadLocal<SimpleDateFormat>() {
            @Override
            public final SimpleDateFormat initialValue() {
                return new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
            }
        };
    }
}
