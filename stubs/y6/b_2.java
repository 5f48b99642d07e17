// Stand-in for Unity's closed SCAR adapter: the interstitial ad loader.
package y6;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class b_2 extends a_2 {
    public b_2(Context context, QueryInfo queryInfo, p6.c_2 adRequest, n6.c_2 errorHandler, ScarInterstitialAdHandler handler) {
        super(queryInfo, adRequest, errorHandler);
    }
}
