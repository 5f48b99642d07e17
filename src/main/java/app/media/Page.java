/*
 * An immutable holder of an orientation, its cells and an optional aspect ratio. The list is
 * stored as given, not copied.
 */
package app.media;

import android.graphics.PointF;

import java.util.List;

/**
 * The cells shown for one orientation. A non-null aspect (x:y) letterboxes the grid to it.
 */
public final class Page {
    public final Orientation orientation;
    public final List<Cell> cells;
    /**
     * x and y are the ratio's two terms, for example (16, 9).
     */
    public final PointF aspect;

    public Page(final Orientation orientation, final List<Cell> cells, final PointF aspect) {
        this.orientation = orientation;
        this.cells = cells;
        this.aspect = aspect;
    }
}
