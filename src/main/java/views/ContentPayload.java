/*
 * Wraps ContentInfoCompat so code in this package, such as ViewHelper, reads the wrapped object
 * through the package-private info field. Builder's constructor is package-private too, so callers
 * elsewhere start from PlatformBuilder or LegacyBuilder. Each setter writes into one
 * ContentInfoCompat.Builder, and build wraps that builder's result in a new payload.
 */
package views;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Content handed to a view; hands on to androidx.core's ContentInfoCompat. */
public final class ContentPayload {
    final ContentInfoCompat info;

    ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }

    public static class Builder {
        private final ContentInfoCompat.Builder builder;

        Builder(ClipData clip, int source) {
            this.builder = new ContentInfoCompat.Builder(clip, source);
        }

        /**
         * Setters return void, so calls cannot be chained.
         */
        public void setLink(Uri link) {
            builder.setLinkUri(link);
        }

        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        public ContentPayload build() {
            return new ContentPayload(builder.build());
        }
    }

    // The builders for API 31 and up and for older APIs; androidx.core 1.6.0 builds both alike.
    public static final class PlatformBuilder extends Builder {
        public PlatformBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }

    public static final class LegacyBuilder extends Builder {
        public LegacyBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
