// Stand-in for the closed SCAR adapter's store of QueryInfo by placement id.
package androidx.lifecycle;

import java.util.HashMap;

public final class x_2 extends HashMap<Object, Object> {
    public x_2(int kind) {
    }

    public Object a(Object key) {
        return get(key);
    }
}
