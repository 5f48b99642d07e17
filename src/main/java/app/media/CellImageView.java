/*
 * An animated GIF view driven by a main-looper Handler. frameRunnable advances the decoder, draws
 * the frame and reposts itself after that frame's delay for as long as visible is true. start
 * removes any pending post before posting, so repeated calls never run two chains at once; stop
 * removes it. cleanupRunnable drops the decoder and the drawable and resets shouldClear.
 * CellTouchListener sets visible and calls start and stop.
 */
package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Draws its decoder's frames on the main thread: start() draws the next frame, and keeps drawing
 * each after its delay while visible; with only renderFrame set it draws one frame and stops.
 * shouldClear marks a view whose cleanup (dropping the decoder and image) is pending.
 */
public final class CellImageView extends ImageView {
    /**
     * Read after each frame: once false, the chain ends after the frame being drawn, and the next
     * start resumes from the following frame.
     */
    public boolean visible;
    public boolean renderFrame;
    public boolean shouldClear;
    public GifDecoder decoder;
    /**
     * Bound to the main looper, so frames are set on the UI thread whichever thread calls start.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable cleanupRunnable = new Runnable() {
        @Override
        public void run() {
            decoder = null;
            setImageDrawable(null);
            shouldClear = false;
        }
    };

    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            renderFrame = false;
            decoder.advance();
            setImageBitmap(decoder.getNextFrame());

            // Each frame waits its own delay, so a GIF's uneven frame timings are kept.
            if (visible) {
                handler.postDelayed(this, decoder.getNextDelay());
            }
        }
    };

    public CellImageView(final Context context) {
        super(context);
    }

    public void start() {
        // A GIF without frames has nothing to draw.
        if (decoder == null || decoder.header.frameCount == 0 || shouldClear) {
            return;
        }

        // Removing first keeps at most one pending frame chain per view.
        handler.removeCallbacks(frameRunnable);
        handler.post(frameRunnable);
    }

    public void stop() {
        handler.removeCallbacks(frameRunnable);
    }
}
