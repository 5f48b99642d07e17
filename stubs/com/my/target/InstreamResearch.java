// Stand-in for the closed myTarget SDK: an instream research that receives its loading result.
package com.my.target;

public class InstreamResearch {
    public w2_2 result;
    public String message;

    public static void a(InstreamResearch target, w2_2 result, String message) {
        target.result = result;
        target.message = message;
    }
}
