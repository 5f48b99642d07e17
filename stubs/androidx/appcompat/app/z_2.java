// Stands in for an obfuscated holder class that the real app ships under androidx.appcompat.app (not part
// of appcompat): a plain holder of a weak reference.
package androidx.appcompat.app;

import java.lang.ref.WeakReference;

public class z_2 {
    public WeakReference d;
}
