// Stand-in for the Google Mobile Ads SDK (AdMob) InterstitialAd: a load reports no fill unless
// AdRequest.fill is set; show stands for the ad being shown and closed by the user.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    public boolean shown;

    /**
     * Calls back before returning, while the SDK delivers load results asynchronously after a
     * network request.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (AdRequest.Companion.getFill()) callback.onAdLoaded(new InterstitialAd());
        else callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        shown = true;
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
