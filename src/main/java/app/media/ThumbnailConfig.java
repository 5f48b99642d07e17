/*
 * Stores the page list exactly as passed, so later changes to the caller's list show through
 * `pages`.
 */
package app.media;

import java.util.List;

/**
 * The pages a ThumbnailGridView chooses from.
 */
public final class ThumbnailConfig {
    public final List<Page> pages;

    public ThumbnailConfig(final List<Page> pages) {
        this.pages = pages;
    }
}
