/*
 * Wraps an InputContentInfoCompat in an Impl whose methods forward each call unchanged. Code that
 * handles committed content therefore depends on this class rather than on androidx directly.
 */
package callback;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** Content committed by a keyboard; impl hands on to androidx.core's InputContentInfoCompat. */
public final class ContentInfo {
    public final Impl impl;

    public ContentInfo(InputContentInfoCompat info) {
        this.impl = new Impl(info);
    }

    public static final class Impl {
        private final InputContentInfoCompat info;

        /**
         * Package-private, so only code in package callback creates an Impl.
         */
        Impl(InputContentInfoCompat info) {
            this.info = info;
        }

        /**
         * InputContentInfoCompat grants temporary read access to the content URI here, so call
         * this before opening the Uri from getContent.
         */
        public void requestPermission() {
            info.requestPermission();
        }

        public Object unwrap() {
            return info.unwrap();
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        /**
         * Despite its name, this returns the content URI; getLink returns the optional link URI,
         * which can be null.
         */
        public Uri getContent() {
            return info.getContentUri();
        }

        public Uri getLink() {
            return info.getLinkUri();
        }
    }
}
