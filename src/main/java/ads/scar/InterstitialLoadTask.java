/*
 * Starts an interstitial load through its loader and, once the ad has loaded, puts that loader
 * into the adapter's b under the request's a, so it can be found by that key later.
 */
package ads.scar;

import y6.b_2;

import p6.c_2;

public final class InterstitialLoadTask implements Runnable {
    public final c_2 adInfo;
    public final b_2 loader;
    public final ScarAdapter adapter;

    public InterstitialLoadTask(ScarAdapter scarAdapter, b_2 interstitialLoader, c_2 adRequest) {
        this.adapter = scarAdapter;
        this.loader = interstitialLoader;
        this.adInfo = adRequest;
    }

    @Override
    public final void run() {
        this.loader.a(new p6.b_2() {
            @Override // p6.b_2
            public final void onAdLoaded() {
                // Registration happens only in the load callback, not when the task runs.
                InterstitialLoadTask.this.adapter.b.put(InterstitialLoadTask.this.adInfo.a, InterstitialLoadTask.this.loader);
            }
        });
    }
}
