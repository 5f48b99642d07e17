/*
 * Offers a ContentPayload to a view through ViewCompat and rewraps whatever the view leaves
 * unconsumed.
 */
package views;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewHelper {
    private ViewHelper() {
    }

    /** Offers the payload to the view; returns the part it did not take, or null. */
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        ContentInfoCompat rest = ViewCompat.performReceiveContent(view, payload.info);
        // A null remainder means the view took everything, so no payload is built.
        return rest == null ? null : new ContentPayload(rest);
    }
}
