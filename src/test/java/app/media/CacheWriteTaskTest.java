/*
 * Runs CacheWriteTask against a real MediaCache and checks the file written under the URL's key,
 * the expiry stored in preferences, the one-week cap on max age, and that a failed write records
 * nothing.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheWriteTaskTest {
    private MediaCache cache;
    private URL url;

    @Before
    public void setUp() throws Exception {
        cache = new MediaCache(RuntimeEnvironment.getApplication());
        url = new URL("http://127.0.0.1/media/clip.mp4?v=1");
    }

    /** Runs the task and returns how far the recorded expiry lies after the start of the run. */
    private long writeAndGetExpiryDelay(long maxAge) {
        long before = TimeUtil.now();
        new CacheWriteTask(cache, url, new ByteArrayInputStream(new byte[] {1, 2, 3}), maxAge).run();
        // A missing key reads as 0, which would make the delay hugely negative and fail the range
        // checks.
        return cache.preferences.getLong(cache.keyFor(url), 0L) - before;
    }

    @Test
    public void writesTheBodyUnderTheUrlsKeyWithItsExpiry() throws Exception {
        long delay = writeAndGetExpiryDelay(3600L);
        // maxAge is in seconds and the expiry in milliseconds: 3600 s gives 3,600,000 ms, with
        // under a second allowed for the run.
        assertTrue(delay >= 3600_000L && delay < 3601_000L);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(cache.cacheDir, cache.keyFor(url)).toPath()));
        // Only one file is expected in the cache directory, the body itself.
        assertEquals(1, cache.cacheDir.list().length);
    }

    @Test
    public void maxAgeIsCappedAtOneWeek() {
        long week = 604_800_000L;
        // Thirty days is 2,592,000 s; the expected delay is 604,800,000 ms, one week.
        long delay = writeAndGetExpiryDelay(30L * 86400L);
        assertTrue(delay >= week && delay < week + 1000L);
    }

    @Test
    public void failedWriteLeavesNoEntry() throws Exception {
        File plainFile = File.createTempFile("plain", null, RuntimeEnvironment.getApplication().getCacheDir());
        // A directory under a plain file cannot be created, so the write fails.
        cache.cacheDir = new File(plainFile, "media");
        new CacheWriteTask(cache, url, new ByteArrayInputStream(new byte[] {1}), 60L).run();
        assertTrue(cache.preferences.getAll().isEmpty());
    }
}
