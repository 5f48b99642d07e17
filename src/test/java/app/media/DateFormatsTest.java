/*
 * Checks that TIMESTAMP_FORMAT behaves as a per-thread value: repeated gets on one thread return
 * the same formatter, and another thread gets its own, since SimpleDateFormat keeps mutable state
 * while formatting.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.text.SimpleDateFormat;
import org.junit.Test;

public class DateFormatsTest {
    @Test
    public void eachThreadGetsItsOwnTimestampFormat() throws Exception {
        SimpleDateFormat mine = DateFormats.TIMESTAMP_FORMAT.get();
        assertEquals("yyyy-MM-dd HH:mm:ssZ", mine.toPattern());
        assertSame(mine, DateFormats.TIMESTAMP_FORMAT.get());
        SimpleDateFormat[] other = new SimpleDateFormat[1];
        // The one-element array carries the other thread's result out of the lambda.
        Thread thread = new Thread(() -> other[0] = DateFormats.TIMESTAMP_FORMAT.get());
        thread.start();
        thread.join();
        assertNotSame(mine, other[0]);
    }
}
