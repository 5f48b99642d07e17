/*
 * A click listener that forwards the clicked Cell to the grid's host. Of the constructor's
 * arguments, only grid and cell are stored.
 */
package app.media;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Hands a click on a cell to the grid's host. The cell's views are not needed for that.
 */
public final class CellClickListener implements View.OnClickListener {
    public final ThumbnailGridView grid;
    public final Cell cell;

    public CellClickListener(final ThumbnailGridView grid, final CellImageView back,
            final RelativeLayout layout, final CellImageView front, final Cell cell) {
        this.grid = grid;
        this.cell = cell;
    }

    @Override
    public void onClick(final View view) {
        // The listener and host are looked up through the grid at click time, so a host replaced
        // after construction still gets the click.
        grid.listener.host.onCellClick(cell);
    }
}
