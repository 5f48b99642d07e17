// Stand-in for Unity's closed SCAR adapter: the base ad loader. It reports no fill unless a test sets fill.
package y6;

import com.google.android.gms.ads.query.QueryInfo;

public abstract class a_2 {
    public static boolean fill;

    public final QueryInfo queryInfo;
    final p6.c_2 adRequest;
    final n6.c_2 errorHandler;

    a_2(QueryInfo queryInfo, p6.c_2 adRequest, n6.c_2 errorHandler) {
        this.queryInfo = queryInfo;
        this.adRequest = adRequest;
        this.errorHandler = errorHandler;
    }

    public void a(p6.b_2 listener) {
        if (fill) {
            listener.onAdLoaded();
        } else {
            errorHandler.handleError("No fill for " + adRequest.a);
        }
    }
}
