// Stand-in for the closed myTarget SDK: an instream ad that receives its loading result.
package com.my.target.instreamads;

import com.my.target.j2_2;

public class InstreamAd {
    public j2_2 result;
    public String message;

    public static void a(InstreamAd target, j2_2 result, String message) {
        target.result = result;
        target.message = message;
    }
}
