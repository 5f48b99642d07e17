/*
 * Holds the context, a private "media_cache" preferences file for expiry times, and a lazily made
 * cache folder. keyFor maps a URL to a fixed-length lowercase hex name, so any URL yields a valid
 * file name.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Cached media files by URL, with their expiry times in preferences; the instance is the cache's lock. */
public final class MediaCache {
    public final Context context;
    public final SharedPreferences preferences;
    /** Made on first use under the context's cache folder. */
    public File cacheDir;

    public MediaCache(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("media_cache", Context.MODE_PRIVATE);
    }

    /** The URL's MD5 in hex, usable as a file name. */
    public String keyFor(URL url) {
        try {
            // Hashes the URL's text form in UTF-8, so spellings that differ, such as with and
            // without a trailing slash, get different keys.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.toString().getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest positive, and %032x restores leading zeros that BigInteger
            // drops, so a digest starting with byte 0x00 still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
