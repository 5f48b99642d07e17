package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Helpers for copying font data into temp files and memory-mapping font files.
 */
public final class TypefaceUtil {

    private static final String TAG = "TypefaceCompatUtil";

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignore) {
        }
    }

    public static boolean writeRawResource(File file, Resources resources, int id) {
        InputStream fis = null;
        try {
            fis = resources.openRawResource(id);
            return copyStreamToFile(fis, file);
        } finally {
            closeQuietly(fis);
        }
    }

    public static boolean copyStreamToFile(InputStream fis, File file) {
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream fos = null;
        try {
            // overwrite any existing contents
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int size = 0;
            while ((size = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, size);
            }

            return true;
        } catch (IOException e) {
            Log.e(TAG, "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fos);
            StrictMode.setThreadPolicy(old);
        }
    }

    /**
     * Creates a new empty temp file in the cache dir.
     *
     * @param context the context of the app
     * @return the created file; null if there is no cache dir or no file could be created
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return null;

        String prefix = ".font" + android.os.Process.myPid() + "-"
                + android.os.Process.myTid() + "-";

        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) return file;
            } catch (IOException e) {
            }
        }

        return null;
    }

    /**
     * Maps the content behind the uri into memory, read-only.
     *
     * @return a buffer over the content; null if it could not be opened or read
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor =
                     FontFileOpener.openFileDescriptor(resolver, uri, "r", null)) {
            if (descriptor == null) return null;
            try (FileInputStream is = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel fcc = is.getChannel();
                return fcc.map(FileChannel.MapMode.READ_ONLY, 0, fcc.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static final class FontFileOpener {

        /**
         * Open the file descriptor using the {@link ContentResolver#openFileDescriptor} api.
         */
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver,
                Uri uri, String mode, CancellationSignal cancellationSignal)
                throws FileNotFoundException {
            return resolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }
}
