/*
 * Keeps one static, mutable z_2 reference, which starts as a new instance.
 */
package app.media;

import androidx.appcompat.app.z_2;

/** Holds the latest started activity. */
public final class ActivityHolder {
    public static z_2 current = new z_2();
}
