// Stand-in for the closed Yandex Mobile Ads SDK: receives a state change.
package com.yandex.mobile.ads.exo.offline;

import com.yandex.mobile.ads.impl.bx0;

public class c_2 {
    public bx0 state;
    public int i;

    public static void b(c_2 target, bx0 state, int i) {
        target.state = state;
        target.i = i;
    }
}
