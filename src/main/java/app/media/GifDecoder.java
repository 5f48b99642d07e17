/*
 * Wraps Glide's StandardGifDecoder and exposes its frame index and the GifHeader it was given.
 * setData loads the parsed header and bytes and syncs framePointer. advance rewinds first when
 * framePointer is -1, then steps and resyncs. CellImageView calls advance, then getNextFrame to
 * draw, then getNextDelay to schedule the next step.
 */
package app.media;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.nio.ByteBuffer;

/**
 * Steps through a GIF's frames; Glide's StandardGifDecoder decodes them. framePointer mirrors the
 * current frame, and -1 set from outside rewinds so that the next advance lands on frame 0.
 */
public final class GifDecoder {
    public int framePointer = -1;
    public GifHeader header;
    private final StandardGifDecoder decoder;

    public GifDecoder(final BitmapProvider bitmapProvider) {
        decoder = new StandardGifDecoder(bitmapProvider);
    }

    public void setData(final GifHeader header, final ByteBuffer buffer) {
        decoder.setData(header.parsed, buffer);
        this.header = header;
        framePointer = decoder.getCurrentFrameIndex();
    }

    public void advance() {
        if (framePointer == -1) {
            decoder.resetFrameIndex();
        }

        decoder.advance();
        // Re-read after every step so that framePointer never drifts from Glide's own index.
        framePointer = decoder.getCurrentFrameIndex();
    }

    public Bitmap getNextFrame() {
        return decoder.getNextFrame();
    }

    public int getNextDelay() {
        return decoder.getNextDelay();
    }
}
