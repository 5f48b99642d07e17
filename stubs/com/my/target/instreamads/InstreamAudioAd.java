// Stand-in for the closed myTarget SDK: an instream audio ad that receives its loading result.
package com.my.target.instreamads;

import com.my.target.r2;

public class InstreamAudioAd {
    public r2 result;
    public String message;

    public static void a(InstreamAudioAd target, r2 result, String message) {
        target.result = result;
        target.message = message;
    }
}
