// Stand-in for the closed Yandex Mobile Ads SDK: a download state tracker with its listener.
package com.yandex.mobile.ads.impl;

public class bx0 {
    public interface b_2 {
        void a(bx0 state, int i);
    }
}
