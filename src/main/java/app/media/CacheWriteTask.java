/*
 * Copies an in-memory byte stream into the cache directory, then publishes it under the key the
 * cache derives from the URL, together with an expiry time. The bytes go first to a temp file
 * without holding any lock. Only the rename and the preference write happen while holding the
 * cache's monitor, so code synchronizing on the same cache sees either no entry or a complete file
 * with its expiry. The cache directory is resolved and created both before writing and again
 * inside the lock before renaming.
 */
package app.media;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public final class CacheWriteTask implements Runnable {
    public final MediaCache cache;
    public final URL url;
    public final ByteArrayInputStream stream;
    public final long maxAge;

    public CacheWriteTask(MediaCache cache, URL url, ByteArrayInputStream stream, long maxAge) {
        this.cache = cache;
        this.url = url;
        this.stream = stream;
        this.maxAge = maxAge;
    }

    @Override
    public void run() {
        File tmpFile = null;
        FileOutputStream fos = null;

        try {
            try {
                File cacheDir = cache.cacheDir;
                if (cacheDir == null) {
                    cacheDir = new File(cache.context.getCacheDir(), "tapjoy_mm_cache");
                    cache.cacheDir = cacheDir;
                }

                // A plain file sitting at the directory path is deleted so that mkdirs can create
                // the directory in its place.
                if (!cacheDir.isDirectory()) {
                    cacheDir.delete();
                }

                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }

                tmpFile = File.createTempFile("tj_", null, cacheDir);
                if (tmpFile == null) {
                    return;
                }

                fos = new FileOutputStream(tmpFile);
            }
            catch (final FileNotFoundException e) {
                return;
            }

            final byte[] buffer = new byte[4096];

            while (true) {
                final int bytesRead = stream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }

                fos.write(buffer, 0, bytesRead);
            }

            fos.close();
        }
        catch (final IOException ignored) {
            // On any read or write failure, the temp file is closed and deleted, nothing is
            // renamed and no expiry is recorded.
            if (fos != null) {
                try {
                    fos.close();
                } catch (final IOException closeFailed) {
                }
                tmpFile.delete();
            }
            return;
        }

        // The max age is in seconds and capped at one week.
        final long maxAgeDuration = maxAge > 604800L ? 604800L : maxAge;
        // Example: maxAge 3600 gives TimeUtil.now() plus 3,600,000; maxAge 1,000,000 is capped to
        // 604800 and gives TimeUtil.now() plus 604,800,000.
        final long expiration = (maxAgeDuration * 1000L) + TimeUtil.now();

        synchronized (cache) {
            final String key = cache.keyFor(url);

            File cacheDir = cache.cacheDir;
            if (cacheDir == null) {
                cacheDir = new File(cache.context.getCacheDir(), "tapjoy_mm_cache");
                cache.cacheDir = cacheDir;
            }

            if (!cacheDir.isDirectory()) {
                cacheDir.delete();
            }

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // The expiry is written only when the rename succeeds, and commit writes the
            // preference synchronously before the lock is released.
            if (tmpFile.renameTo(new File(cacheDir, key))) {
                cache.preferences
                        .edit()
                        .putLong(key, expiration)
                        .commit();
            }
        }
    }
}
