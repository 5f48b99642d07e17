// Stands in for the Yandex Mobile Ads SDK's internal DRM session listener and its event receiver,
// whose two events do nothing here.
package com.yandex.mobile.ads.exo.drm;

public interface f_2 {
    class a_2 {
        public void a() {
        }

        public void b() {
        }
    }
}
