// Stand-in for the closed myTarget SDK: the base of interstitial ads, which receives its loading result.
package com.my.target.ads;

import com.my.target.o3_2;

public class BaseInterstitialAd {
    public o3_2 result;
    public String message;

    public void handleResult(o3_2 result, String message) {
        this.result = result;
        this.message = message;
    }
}
