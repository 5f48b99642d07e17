/*
 * Builds interstitial and rewarded loaders from a QueryInfo looked up by the request's a, then
 * passes a load task to a0_2.x0. Each task puts its loader into b after its ad loads.
 */
package ads.scar;

import a8.a0_2;

import android.content.Context;

import androidx.lifecycle.x_2;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import n6.h_2;

import y6.d_2;

public final class ScarAdapter extends h_2 {
    public x_2 queryInfos;

    public ScarAdapter(n6.c_2 config) {
        super(config);
        // The same store instance is kept here and given to the z6.b_2 held in a, so both work on
        // one set of query infos.
        x_2 queryInfoStore = new x_2(1);
        this.queryInfos = queryInfoStore;
        this.a = new z6.b_2(queryInfoStore);
    }

    @Override // n6.h_2
    public final void b(Context context, p6.c_2 adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        // The stored entry for adRequest.a is cast to QueryInfo; d is a field of the base class.
        y6.b_2 interstitialLoader = new y6.b_2(context, (QueryInfo) this.queryInfos.a(adRequest.a), adRequest, this.d, scarInterstitialAdHandler);
        a0_2.x0(new InterstitialLoadTask(this, interstitialLoader, adRequest));
    }

    @Override // n6.h_2
    public final void a(Context context, p6.c_2 adRequest, ScarRewardedAdHandler scarRewardedAdHandler) {
        d_2 rewardedLoader = new d_2(context, (QueryInfo) this.queryInfos.a(adRequest.a), adRequest, this.d, scarRewardedAdHandler);
        a0_2.x0(new RewardedLoadTask(this, rewardedLoader, adRequest));
    }
}
