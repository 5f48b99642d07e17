// Stands in for the Yandex Mobile Ads SDK's internal media DRM type and its provider interface.
package com.yandex.mobile.ads.exo.drm;

import java.util.UUID;

public interface m_2 {
    interface c_2 {
        m_2 a(UUID uuid);
    }
}
