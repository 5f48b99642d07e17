/*
 * An immutable bundle of a GIF's raw bytes, the GifHeader parsed from them, and a bitmap. The byte
 * array is stored as given.
 */
package app.media;

import android.graphics.Bitmap;

/**
 * A cell image: the GIF's bytes and parsed header, and an optional still bitmap shown behind it.
 */
public final class PageImage {
    public final byte[] data;
    public final GifHeader format;
    public final Bitmap bitmap;

    public PageImage(final byte[] data, final GifHeader format, final Bitmap bitmap) {
        this.data = data;
        this.format = format;
        this.bitmap = bitmap;
    }
}
