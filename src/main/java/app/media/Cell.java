/*
 * An immutable description of one grid cell: two PageImage references, four Length values for
 * position and size, and two RelativeLayout anchor rule constants. A Length mixes a fixed pixel
 * amount with fractions of the containing area. resolve turns it into pixels once that area's size
 * is known, so one Length can adapt to any grid size.
 */
package app.media;

/**
 * One cell of a page: its images, its place and size, and the RelativeLayout rules it is
 * anchored by (ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT or CENTER_HORIZONTAL; ALIGN_PARENT_TOP,
 * ALIGN_PARENT_BOTTOM or CENTER_VERTICAL).
 */
public final class Cell {
    public final PageImage front;
    public final PageImage back;
    public final Length left;
    public final Length top;
    public final Length width;
    public final Length height;
    public final int horizontalAnchor;
    public final int verticalAnchor;

    public Cell(final PageImage front, final PageImage back, final Length left, final Length top,
            final Length width, final Length height, final int horizontalAnchor, final int verticalAnchor) {
        this.front = front;
        this.back = back;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.horizontalAnchor = horizontalAnchor;
        this.verticalAnchor = verticalAnchor;
    }

    /**
     * A length in pixels plus fractions of the area's width and height.
     */
    public static final class Length {
        public final float pixels;
        public final float ofWidth;
        public final float ofHeight;

        public Length(final float pixels, final float ofWidth, final float ofHeight) {
            this.pixels = pixels;
            this.ofWidth = ofWidth;
            this.ofHeight = ofHeight;
        }

        /**
         * A plain linear sum with no clamping. For example, pixels 10, ofWidth 0.5 and ofHeight 0
         * in a 200 by 100 area gives 10 + 100 + 0 = 110. Negative parts and fractions above 1 pass
         * through unchanged.
         */
        public float resolve(final float areaWidth, final float areaHeight) {
            return pixels + ofWidth * areaWidth + ofHeight * areaHeight;
        }
    }
}
