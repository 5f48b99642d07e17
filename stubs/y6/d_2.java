// Stand-in for Unity's closed SCAR adapter: the rewarded ad loader.
package y6;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class d_2 extends a_2 {
    public d_2(Context context, QueryInfo queryInfo, p6.c_2 adRequest, n6.c_2 errorHandler, ScarRewardedAdHandler handler) {
        super(queryInfo, adRequest, errorHandler);
    }
}
