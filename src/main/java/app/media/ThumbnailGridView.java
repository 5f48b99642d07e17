/*
 * Shows one page of image cells chosen by the current orientation; each cell is a nested layout
 * with an animated front view and an optional hidden back view. onMeasure derives the orientation
 * from the measured size and rebuilds the cells when it changes. It then places each cell by
 * resolving its geometry against an area fitted to the page's aspect ratio. Cell views are tracked
 * through weak references so visibility changes can start, stop and hide them, and a rebuild stops
 * the old ones before building new ones.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ThumbnailGridView extends RelativeLayout {
    public Orientation orientation = Orientation.UNSPECIFIED;
    public int lastWidth = 0;
    public int lastHeight = 0;

    public Page currentPage = null;
    /**
     * Weak references do not keep the cell views alive; cleared entries are skipped wherever the
     * lists are walked.
     */
    public ArrayList<WeakReference<CellImageView>> frontViews = null;
    public ArrayList<WeakReference<CellImageView>> backViews = null;
    public final ThumbnailConfig config;
    public final ThumbnailHost.ThumbnailListener listener;

    public ThumbnailGridView(Context context, ThumbnailConfig config, ThumbnailHost.ThumbnailListener listener) {
        super(context);
        this.config = config;
        this.listener = listener;
    }

    /**
     * An exact orientation match wins and ends the search; otherwise the last UNSPECIFIED page
     * seen is used. Example: pages [UNSPECIFIED A, PORTRAIT B] give A in landscape and B in
     * portrait. With no match at all, the old cells are still removed and currentPage keeps its
     * previous value.
     */
    public void rebuildPage() {
        Page page = null;
        for (final Page p : config.pages) {
            if (p.orientation == orientation) {
                page = p;
                break;
            }

            if (p.orientation == Orientation.UNSPECIFIED) {
                page = p;
            }
        }

        // The old cell layouts are detached first; then their views are stopped and scheduled for
        // cleanup, and the tracking lists are emptied.
        removeAllViews();

        if (frontViews != null) {
            for (final WeakReference<CellImageView> ref : frontViews) {
                final CellImageView view = ref.get();
                if (view != null) {
                    clearView(view);
                }
            }

            frontViews.clear();
        }

        if (backViews != null) {
            for (final WeakReference<CellImageView> ref : backViews) {
                final CellImageView view = ref.get();
                if (view != null) {
                    clearView(view);
                }
            }

            backViews.clear();
        }

        if (page != null) {
            currentPage = page;

            final Context context = getContext();

            for (final Cell cell : page.cells) {
                final RelativeLayout layout = new RelativeLayout(context);

                final PageImage frontImage = cell.front;
                final PageImage backImage = cell.back;

                CellImageView front = null;

                // cell.front must not be null; only the back image may be absent.
                if (frontImage.data != null) {
                    front = new CellImageView(context);
                    front.setScaleType(ImageView.ScaleType.FIT_XY);

                    loadImage(front, frontImage.format, frontImage.data);

                    if (frontViews == null) {
                        frontViews = new ArrayList<>();
                    }

                    frontViews.add(new WeakReference<>(front));
                }

                CellImageView back = null;

                if (backImage != null && backImage.data != null) {
                    back = new CellImageView(context);
                    back.setScaleType(ImageView.ScaleType.FIT_XY);

                    loadImage(back, backImage.format, backImage.data);

                    if (backViews == null) {
                        backViews = new ArrayList<>();
                    }

                    backViews.add(new WeakReference<>(back));
                }

                // Size 0 by 0 is a placeholder; onMeasure sets the real size, anchors and margins.
                final RelativeLayout.LayoutParams cellLayoutParams =
                        new RelativeLayout.LayoutParams(0, 0);

                final RelativeLayout.LayoutParams imageLayoutParams =
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);

                final Bitmap frontBitmap = frontImage.bitmap;
                final Bitmap backBitmap = backImage != null ? backImage.bitmap : null;

                BitmapDrawable frontDrawable = null;
                if (frontBitmap != null) {
                    frontDrawable = new BitmapDrawable(null, frontBitmap);
                }

                BitmapDrawable backDrawable = null;
                if (backBitmap != null) {
                    backDrawable = new BitmapDrawable(null, backBitmap);
                }

                // The front bitmap, when there is one, is drawn as the cell's background behind
                // the image views.
                if (frontDrawable != null) {
                    layout.setBackground(frontDrawable);
                }

                if (front != null) {
                    layout.addView(front, imageLayoutParams);
                    // The front view is shown and started; the back view is added hidden and not
                    // started, so only the front animates at first.
                    front.visible = true;
                    front.start();
                }

                if (back != null) {
                    layout.addView(back, imageLayoutParams);
                    back.setVisibility(View.INVISIBLE);
                }

                // Both listeners receive the front and back views, either of which may be null
                // when its image has no data.
                layout.setOnTouchListener(new CellTouchListener(back, backDrawable, front, frontDrawable));

                layout.setOnClickListener(new CellClickListener(this, back, layout, front, cell));

                // onMeasure reads each child's Cell from this tag, so every child added here must
                // carry one.
                layout.setTag(cell);

                addView(layout, cellLayoutParams);
            }
        }
    }

    /**
     * Stops the view's animation and schedules its cleanup.
     */
    private static void clearView(final CellImageView view) {
        // Flags are cleared and the animation stopped at once, while the cleanup runnable is
        // posted to the view's handler to run later.
        view.visible = false;
        view.renderFrame = false;
        view.shouldClear = true;
        view.stop();
        view.handler.post(view.cleanupRunnable);
    }

    /**
     * Decodes the GIF data into the view; when the view is not animating, it is set up to draw
     * the first frame.
     */
    private static void loadImage(final CellImageView view, final GifHeader header, final byte[] data) {
        final GifDecoder decoder;

        try {
            decoder = new GifDecoder(new SimpleBitmapProvider());
            // ByteBuffer.wrap hands the decoder the array itself; any exception from construction
            // or setData is caught below.
            decoder.setData(header, ByteBuffer.wrap(data));
            view.decoder = decoder;
        }
        catch (final Exception e) {
            // On a decoding failure the view keeps no decoder and is not started.
            view.decoder = null;
            return;
        }

        final boolean animating = view.visible;

        if (animating) {
            view.start();
        }
        else if (decoder.framePointer != 0) {
            // Rewinds before the first frame so that the next frame drawn is frame 0.
            final boolean rewound;
            // A negative frame count leaves the pointer alone and nothing is started.
            if (-1 >= decoder.header.frameCount) {
                rewound = false;
            }
            else {
                decoder.framePointer = -1;
                rewound = true;
            }

            if (rewound && !animating) {
                view.renderFrame = true;
                view.start();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        ThumbnailHost.release(listener.host);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        // A square size counts as landscape; the page is rebuilt only when the orientation
        // actually changes.
        if (width >= height) {
            if (orientation != Orientation.LANDSCAPE) {
                orientation = Orientation.LANDSCAPE;
                rebuildPage();
            }
        }
        else {
            if (orientation != Orientation.PORTRAIT) {
                orientation = Orientation.PORTRAIT;
                rebuildPage();
            }
        }

        // Positions are recomputed only when the size differs from the last measure, so a first
        // measure at 0 by 0 builds cells without placing them.
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width;
            lastHeight = height;

            float actualWidth = width;
            float actualHeight = height;
            float offsetX = 0f;
            float offsetY = 0f;

            if (currentPage != null) {
                final PointF aspect = currentPage.aspect;
                if (aspect != null) {
                    // The area is fitted to the page's aspect ratio and centred. Example: 1000 by
                    // 1000 with aspect 16:9 gives a scaled height of 562.5 and a ratio of 0.5625,
                    // so the height becomes 562.5 with offsetY 218.75. Aspect 9:16 gives a ratio
                    // of about 1.78, so the width becomes 562.5 with offsetX 218.75.
                    final float scaledHeight = actualWidth * aspect.y / aspect.x;
                    final float ratio = scaledHeight / actualHeight;

                    if (ratio < 1f) {
                        offsetY = (actualHeight - scaledHeight) / 2f;
                        actualHeight = scaledHeight;
                    }
                    else if (ratio > 1f) {
                        final float scaledWidth = aspect.x * actualHeight / aspect.y;
                        offsetX = (actualWidth - scaledWidth) / 2f;
                        actualWidth = scaledWidth;
                    }
                }
            }

            for (int i = 0, childCount = getChildCount(); i < childCount; ++i) {
                final View view = getChildAt(i);
                final RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) view.getLayoutParams();

                final Cell cell = (Cell) view.getTag();

                // Cell geometry is resolved against the fitted area, not the full view.
                float marginStart = cell.left.resolve(actualWidth, actualHeight);
                float marginTop = cell.top.resolve(actualWidth, actualHeight);
                float cellWidth = cell.width.resolve(actualWidth, actualHeight);
                float cellHeight = cell.height.resolve(actualWidth, actualHeight);

                int layoutHAnchor = cell.horizontalAnchor;
                int layoutVAnchor = cell.verticalAnchor;

                // Centred cells become left- or top-anchored ones with the centring built into the
                // margin. Example: an area 1000 wide and a cell 200 wide add 400 to marginStart.
                if (layoutHAnchor == RelativeLayout.CENTER_HORIZONTAL) {
                    marginStart += (actualWidth - cellWidth) / 2f;
                    layoutHAnchor = RelativeLayout.ALIGN_PARENT_LEFT;
                }

                if (layoutVAnchor == RelativeLayout.CENTER_VERTICAL) {
                    marginTop += (actualHeight - cellHeight) / 2f;
                    layoutVAnchor = RelativeLayout.ALIGN_PARENT_TOP;
                }

                layoutParams.addRule(layoutHAnchor, RelativeLayout.TRUE);
                layoutParams.addRule(layoutVAnchor, RelativeLayout.TRUE);

                layoutParams.width = Math.round(cellWidth);
                layoutParams.height = Math.round(cellHeight);

                // Because the fitted area is centred, the same offset applies whether measured
                // from the left or right edge, and likewise for top and bottom.
                if (layoutHAnchor == RelativeLayout.ALIGN_PARENT_LEFT) {
                    layoutParams.leftMargin = Math.round(marginStart + offsetX);
                }
                else if (layoutHAnchor == RelativeLayout.ALIGN_PARENT_RIGHT) {
                    layoutParams.rightMargin = Math.round(marginStart + offsetX);
                }

                if (layoutVAnchor == RelativeLayout.ALIGN_PARENT_TOP) {
                    layoutParams.topMargin = Math.round(marginTop + offsetY);
                }
                else if (layoutVAnchor == RelativeLayout.ALIGN_PARENT_BOTTOM) {
                    layoutParams.bottomMargin = Math.round(marginTop + offsetY);
                }
            }
        }

        // The parent measure runs after the child layout params are updated, so children are
        // measured with the new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Becoming visible resets every cell to its front face: backs are hidden and stopped,
        // fronts are shown and restarted. Any other visibility only stops the animations and
        // leaves view visibility as it is.
        if (visibility == View.VISIBLE) {
            if (backViews != null) {
                for (final WeakReference<CellImageView> ref : backViews) {
                    final CellImageView view = ref.get();
                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                        view.stop();
                    }
                }
            }

            if (frontViews != null) {
                for (final WeakReference<CellImageView> ref : frontViews) {
                    final CellImageView view = ref.get();
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        view.visible = true;
                        view.start();
                    }
                }
            }
        }
        else {
            if (frontViews != null) {
                for (final WeakReference<CellImageView> ref : frontViews) {
                    final CellImageView view = ref.get();
                    if (view != null) {
                        view.stop();
                    }
                }
            }

            if (backViews != null) {
                for (final WeakReference<CellImageView> ref : backViews) {
                    final CellImageView view = ref.get();
                    if (view != null) {
                        view.stop();
                    }
                }
            }
        }
    }
}
