/*
 * Exercises ThumbnailGridView, which on measure picks the configured Page for the view's
 * orientation and adds one child per Cell, tagged with that Cell. Each child is placed with
 * RelativeLayout.LayoutParams computed from the Cell's four lengths, inside an area letterboxed to
 * the page's aspect. Each child holds a front and, when the Cell has one, a back CellImageView
 * that step GIF frames on the main looper. Touch down swaps to the back, up or cancel swap back,
 * and a click goes to the host's onCellClick. Changing the grid's visibility stops or restarts
 * animation, and detaching it calls the host's onRelease.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailGridViewTest {
    /**
     * Opaque ARGB values that getPixel returns for the two frame colours.
     */
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;
    private static final int LEFT = RelativeLayout.ALIGN_PARENT_LEFT;
    private static final int TOP = RelativeLayout.ALIGN_PARENT_TOP;

    /**
     * Set by the host callbacks so tests can see which cell was clicked and how often the host was
     * released.
     */
    private Cell clicked;
    private int releases;

    private final ThumbnailHost host = new ThumbnailHost() {
        @Override
        public void onCellClick(final Cell cell) {
            clicked = cell;
        }

        @Override
        public void onRelease() {
            releases++;
        }
    };

    /** A 1x1 GIF whose frames show red (0) or blue (1), 100 ms each. */
    private static PageImage gif(final int... colors) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
                (byte) 0xFF, 0, 0, 0, 0, (byte) 0xFF});
        // One frame block per argument, so gif(0, 1) plays red then blue.
        for (final int color : colors) {
            out.writeBytes(new byte[] {0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0,
                    0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, (byte) (color == 0 ? 0x44 : 0x4C), 1, 0});
        }
        out.write(0x3B);
        final byte[] data = out.toByteArray();
        // The null third argument means no bitmap; a bitmap there becomes the cell's background,
        // as the touch test shows.
        return new PageImage(data, new GifHeader(data), null);
    }

    /** Left 10 px, top a tenth of the area's height, half its width wide, 100 px high. */
    private static Cell cell(final PageImage front, final PageImage back, final int horizontal, final int vertical) {
        // A Length is pixels plus fractions of the area's width and height: in a 600x600 area this
        // gives left 10, top 60, width 300, height 100.
        return new Cell(front, back, new Cell.Length(10, 0, 0), new Cell.Length(0, 0, 0.1f),
                new Cell.Length(0, 0.5f, 0), new Cell.Length(100, 0, 0), horizontal, vertical);
    }

    private static Page page(final Orientation orientation, final PointF aspect, final Cell... cells) {
        return new Page(orientation, Arrays.asList(cells), aspect);
    }

    private ThumbnailGridView grid(final Page... pages) {
        return new ThumbnailGridView(RuntimeEnvironment.getApplication(),
                new ThumbnailConfig(Arrays.asList(pages)), new ThumbnailHost.ThumbnailListener(host));
    }

    private static void measure(final View view, final int width, final int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    private static RelativeLayout.LayoutParams params(final ViewGroup grid, final int index) {
        return (RelativeLayout.LayoutParams) grid.getChildAt(index).getLayoutParams();
    }

    /**
     * Index 0 of a cell child is its front image and index 1 its back.
     */
    private static CellImageView image(final ViewGroup grid, final int cell, final int index) {
        return (CellImageView) ((ViewGroup) grid.getChildAt(cell)).getChildAt(index);
    }

    private static int pixel(final CellImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static void idle(final long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(final View view, final int action) {
        final long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    @Test
    public void measuringBuildsThePageForTheOrientationAndPlacesItsCells() {
        final Cell wide = cell(gif(0), gif(1), LEFT, TOP);
        final Page landscape = page(Orientation.LANDSCAPE, new PointF(1, 1), wide);
        final Page portrait = page(Orientation.PORTRAIT, null, cell(gif(0), null, LEFT, TOP), cell(gif(1), null, LEFT, TOP));
        final ThumbnailGridView grid = grid(landscape, portrait);

        // 1000x600 is wider than tall, so the LANDSCAPE page is chosen and its single cell gets a
        // front and a back.
        measure(grid, 1000, 600);
        assertSame(landscape, grid.currentPage);
        assertEquals(1, grid.getChildCount());
        assertSame(wide, grid.getChildAt(0).getTag());
        assertEquals(2, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        // Letterboxed to 600x600 with 200 px on each side.
        assertEquals(210, params(grid, 0).leftMargin);
        // Top is a tenth of the 600 px height and width is half of 600; the 200 px letterbox only
        // shifts the left margin to 10 + 200.
        assertEquals(60, params(grid, 0).topMargin);
        assertEquals(300, params(grid, 0).width);
        assertEquals(100, params(grid, 0).height);

        // Portrait with no aspect uses the whole 600x1000 view with no letterbox: left 10, top a
        // tenth of 1000, width half of 600. The old page's child is replaced by the two new ones.
        measure(grid, 600, 1000);
        assertSame(portrait, grid.currentPage);
        assertEquals(2, grid.getChildCount());
        assertEquals(10, params(grid, 1).leftMargin);
        assertEquals(100, params(grid, 1).topMargin);
        assertEquals(300, params(grid, 1).width);
    }

    @Test
    public void frontsAnimateBacksWaitHiddenAndTouchAndClickReachTheCell() {
        final Cell cell = cell(gif(0, 1), gif(1, 0), LEFT, TOP);
        final ThumbnailGridView grid = grid(page(Orientation.UNSPECIFIED, null, cell));
        measure(grid, 400, 400);
        final CellImageView front = image(grid, 0, 0);
        final CellImageView back = image(grid, 0, 1);

        // Before any time passes each image shows its first frame, and the back is decoded but
        // kept invisible.
        idle(0);
        assertEquals(RED, pixel(front));
        assertEquals(BLUE, pixel(back));
        assertEquals(View.INVISIBLE, back.getVisibility());
        // After 100 ms only the visible front has moved to its second frame; the hidden back still
        // shows its first.
        idle(100);
        assertEquals(BLUE, pixel(front));
        assertEquals(BLUE, pixel(back));

        touch(grid.getChildAt(0), MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.INVISIBLE, front.getVisibility());
        touch(grid.getChildAt(0), MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, back.getVisibility());
        assertEquals(View.VISIBLE, front.getVisibility());

        // The click reaches the host with the Cell stored as the child's tag.
        grid.getChildAt(0).performClick();
        assertSame(cell, clicked);
    }

    @Test
    public void showingResetsCellsToTheirFrontsHidingStopsAllAndDetachingReleasesTheHost() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ThumbnailGridView grid = grid(page(Orientation.UNSPECIFIED, null, cell(gif(0, 1), gif(1, 0), LEFT, TOP)));
        activity.setContentView(grid);
        idle(0);
        final CellImageView front = image(grid, 0, 0);
        final CellImageView back = image(grid, 0, 1);
        // Once shown and the looper runs, the back is on its red second frame.
        touch(grid.getChildAt(0), MotionEvent.ACTION_DOWN);
        idle(0);
        assertEquals(RED, pixel(back));

        // Hiding the grid stops all animation: 100 ms later neither image has changed frame.
        grid.setVisibility(View.INVISIBLE);
        final int frontPixel = pixel(front);
        idle(100);
        assertEquals(RED, pixel(back));
        assertEquals(frontPixel, pixel(front));

        // Showing it again puts each cell back on its front and restarts the front's animation, so
        // its frame moves on from the frozen one.
        grid.setVisibility(View.VISIBLE);
        assertEquals(View.INVISIBLE, back.getVisibility());
        assertEquals(View.VISIBLE, front.getVisibility());
        idle(0);
        assertTrue(pixel(front) != frontPixel);

        assertEquals(0, releases);
        ((ViewGroup) grid.getParent()).removeView(grid);
        assertEquals(1, releases);
    }

    @Test
    public void anExactOrientationWinsOverFallbacksAndWithoutCandidateThePageStays() {
        final Page first = page(Orientation.UNSPECIFIED, null);
        final Page landscape = page(Orientation.LANDSCAPE, null);
        final Page last = page(Orientation.UNSPECIFIED, null);
        final ThumbnailGridView grid = grid(first, landscape, last);
        // A square view takes the LANDSCAPE page over both UNSPECIFIED ones. A portrait view has
        // no exact match and falls back to the last UNSPECIFIED page, not the first.
        measure(grid, 500, 500);
        assertSame(landscape, grid.currentPage);
        measure(grid, 500, 900);
        assertSame(last, grid.currentPage);

        final Page only = page(Orientation.LANDSCAPE, null, cell(gif(0), null, LEFT, TOP));
        final ThumbnailGridView single = grid(only);
        measure(single, 900, 500);
        assertEquals(1, single.getChildCount());
        // With no page fitting portrait, currentPage stays the landscape one but its children are
        // removed.
        measure(single, 500, 900);
        assertSame(only, single.currentPage);
        assertEquals(0, single.getChildCount());
    }

    @Test
    public void centreAnchorsBecomeLeftAndTopMarginsAndAllMarginsTakeTheLetterbox() {
        final ThumbnailGridView grid = grid(page(Orientation.LANDSCAPE, new PointF(16, 9),
                cell(gif(0), null, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL),
                cell(gif(0), null, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM)));
        measure(grid, 1000, 1000);

        // The area is 1000x562.5 with 218.75 px above and below.
        final RelativeLayout.LayoutParams centred = params(grid, 0);
        // Centre rules are replaced by left and top alignment, with the centring folded into the
        // margins.
        assertEquals(RelativeLayout.TRUE, centred.getRules()[LEFT]);
        assertEquals(RelativeLayout.TRUE, centred.getRules()[TOP]);
        assertEquals(0, centred.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        // Centred left is (1000 - 500) / 2 + 10 = 260, and centred top is 218.75 + (562.5 - 100) /
        // 2 + 56.25 = 506.25, giving 506.
        assertEquals(260, centred.leftMargin);
        assertEquals(506, centred.topMargin);

        final RelativeLayout.LayoutParams corner = params(grid, 1);
        assertEquals(RelativeLayout.TRUE, corner.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // Right and bottom anchors keep their rules and put the lengths into right and bottom
        // margins. Bottom is 56.25 + 218.75 = 275, and with no horizontal letterbox right stays at
        // 10.
        assertEquals(10, corner.rightMargin);
        assertEquals(275, corner.bottomMargin);
        assertEquals(0, corner.leftMargin);
    }

    @Test
    public void touchShowsTheBackOrItsBitmapAndACellWithoutBackKeepsItsFront() {
        final Bitmap frontBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        final Bitmap backBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        final PageImage front = gif(0);
        // The front keeps its GIF data and adds a bitmap; the back has only a bitmap and no data
        // or header.
        final ThumbnailGridView grid = grid(page(Orientation.UNSPECIFIED, null,
                cell(new PageImage(front.data, front.format, frontBitmap), new PageImage(null, null, backBitmap), LEFT, TOP),
                cell(gif(0), null, LEFT, TOP)));
        measure(grid, 400, 400);
        final View withBack = grid.getChildAt(0);

        touch(withBack, MotionEvent.ACTION_DOWN);
        // With a bitmap-only back, touch shows its bitmap as the cell background and hides the
        // front image; cancel restores the front bitmap.
        assertSame(backBitmap, ((BitmapDrawable) withBack.getBackground()).getBitmap());
        assertEquals(View.INVISIBLE, image(grid, 0, 0).getVisibility());
        touch(withBack, MotionEvent.ACTION_CANCEL);
        assertSame(frontBitmap, ((BitmapDrawable) withBack.getBackground()).getBitmap());
        assertEquals(View.VISIBLE, image(grid, 0, 0).getVisibility());

        touch(grid.getChildAt(1), MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, image(grid, 1, 0).getVisibility());
    }

    @Test
    public void undecodableFrontsDrawNothing() {
        // Three bytes that aren't a GIF: with a header the front draws nothing even after 100 ms,
        // and without a header no decoder is made.
        final byte[] notGif = {1, 2, 3};
        final ThumbnailGridView grid = grid(page(Orientation.UNSPECIFIED, null,
                cell(new PageImage(notGif, new GifHeader(notGif), null), null, LEFT, TOP),
                cell(new PageImage(notGif, null, null), null, LEFT, TOP)));
        measure(grid, 400, 400);
        idle(100);
        assertNull(image(grid, 0, 0).getDrawable());
        assertNull(image(grid, 1, 0).decoder);
    }
}
