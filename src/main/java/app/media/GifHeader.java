/*
 * Parses a GIF header from raw bytes once, at construction. Glide's parsed header is kept for
 * GifDecoder, and the frame count for CellImageView's empty check.
 */
package app.media;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

/**
 * A GIF's header as Glide's GifHeaderParser reads it, with its frame count where this package
 * can read it.
 */
public final class GifHeader {
    public final com.bumptech.glide.gifdecoder.GifHeader parsed;
    public final int frameCount;

    public GifHeader(final byte[] data) {
        parsed = new GifHeaderParser().setData(data).parseHeader();
        frameCount = parsed.getNumFrames();
    }
}
