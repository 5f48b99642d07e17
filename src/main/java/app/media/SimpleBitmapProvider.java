/*
 * A BitmapProvider for Glide's GIF decoder. Every obtain allocates anew, and every release is
 * empty, leaving freed objects to the garbage collector. Each decoded frame therefore costs a
 * fresh allocation, and no bitmap handed to a view is reused for a later frame.
 */
package app.media;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider;

/**
 * Gives the decoder new bitmaps and arrays and pools none: a released frame may still be shown.
 */
public final class SimpleBitmapProvider implements BitmapProvider {
    @Override
    public Bitmap obtain(final int width, final int height, final Bitmap.Config config) {
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is 0 or less.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void release(final Bitmap bitmap) {
    }

    @Override
    public byte[] obtainByteArray(final int size) {
        return new byte[size];
    }

    @Override
    public void release(final byte[] bytes) {
    }

    @Override
    public int[] obtainIntArray(final int size) {
        return new int[size];
    }

    @Override
    public void release(final int[] array) {
    }
}
