/*
 * Defines the two callbacks a grid's owner receives. It also provides a static helper that fires
 * the release callback and a small holder that carries the host to the grid.
 */
package app.media;

/**
 * The owner of a ThumbnailGridView, supplied by the code that shows the grid: it hears the
 * cells' clicks and is released when the grid leaves its window.
 */
public interface ThumbnailHost {
    void onCellClick(Cell cell);

    void onRelease();

    /**
     * Calls onRelease on the given host; a null host throws NullPointerException.
     */
    static void release(final ThumbnailHost host) {
        host.onRelease();
    }

    /**
     * Hands the grid its host.
     */
    final class ThumbnailListener {
        public final ThumbnailHost host;

        public ThumbnailListener(final ThumbnailHost host) {
            this.host = host;
        }
    }
}
