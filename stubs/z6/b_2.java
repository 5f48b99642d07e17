// Stand-in for Unity's closed SCAR adapter: the signal collector that fills the QueryInfo store.
package z6;

import androidx.lifecycle.x_2;

public final class b_2 {
    public final x_2 queryInfos;

    public b_2(x_2 queryInfos) {
        this.queryInfos = queryInfos;
    }
}
