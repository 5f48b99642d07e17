// Stand-in for the closed myTarget SDK: a native ad that receives its loading result.
package com.my.target.nativeads;

import com.my.target.a6_2;

public class NativeBannerAd {
    public a6_2 result;
    public String message;

    public static void a(NativeBannerAd target, a6_2 result, String message) {
        target.result = result;
        target.message = message;
    }
}
