/*
 * Swaps which of two stacked CellImageViews is visible when the cell is pressed and released, and
 * sets the cell's background to the matching drawable. show hides and stops one view before
 * showing and starting the other, so at most one of the pair animates. The visible flag is set
 * along with the view visibility because frameRunnable reads it to decide whether to repost.
 */
package app.media;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a cell's back while it is pressed and its front again on release. A cell with no back
 * keeps its front. The event is not consumed, so the cell's click still fires.
 */
public final class CellTouchListener implements View.OnTouchListener {
    public final CellImageView back;
    public final Drawable backDrawable;
    public final CellImageView front;
    public final Drawable frontDrawable;

    public CellTouchListener(final CellImageView back, final Drawable backDrawable,
            final CellImageView front, final Drawable frontDrawable) {
        this.back = back;
        this.backDrawable = backDrawable;
        this.front = front;
        this.frontDrawable = frontDrawable;
    }

    @Override
    public boolean onTouch(final View cell, final MotionEvent event) {
        // getActionMasked strips the pointer index. ACTION_MOVE and secondary-pointer actions
        // match no case and change nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                show(cell, back, backDrawable, front);
                break;
            case MotionEvent.ACTION_UP:
            // A cancel, such as a parent scroll taking over the gesture, restores the front just
            // as a release does.
            case MotionEvent.ACTION_CANCEL:
                show(cell, front, frontDrawable, back);
                break;
        }

        return false;
    }

    private static void show(final View cell, final CellImageView shown, final Drawable background,
            final CellImageView hidden) {
        // Both null means there is nothing to switch to. For example, a cell with no back view and
        // no back drawable keeps its front running on press. A null view with a non-null drawable
        // still changes the background and hides the other view.
        if (shown == null && background == null) {
            return;
        }

        cell.setBackground(background);

        if (hidden != null) {
            hidden.setVisibility(View.INVISIBLE);
            // Cleared before stop so that a frame already running does not repost itself.
            hidden.visible = false;
            hidden.stop();
        }

        if (shown != null) {
            shown.setVisibility(View.VISIBLE);
            shown.visible = true;
            shown.start();
        }
    }
}
