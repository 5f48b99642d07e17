/*
 * Starts a rewarded ad load through its loader and, when the load callback fires, puts that loader
 * into the adapter's b under the request's a.
 */
package ads.scar;

import y6.d_2;

import p6.c_2;

public final class RewardedLoadTask implements Runnable {
    public final c_2 adInfo;
    public final d_2 loader;
    public final ScarAdapter adapter;

    public RewardedLoadTask(ScarAdapter scarAdapter, d_2 rewardedLoader, c_2 adRequest) {
        this.adapter = scarAdapter;
        this.loader = rewardedLoader;
        this.adInfo = adRequest;
    }

    @Override
    public final void run() {
        this.loader.a(new p6.b_2() {
            @Override // p6.b_2
            public final void onAdLoaded() {
                // Only a load that reaches onAdLoaded gets its loader stored.
                RewardedLoadTask.this.adapter.b.put(RewardedLoadTask.this.adInfo.a, RewardedLoadTask.this.loader);
            }
        });
    }
}
