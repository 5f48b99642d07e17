// Stands in for the Yandex Mobile Ads SDK's internal media DRM implementation: a plain instance per
// scheme UUID, with no DRM behind it.
package com.yandex.mobile.ads.exo.drm;

import java.util.UUID;

public final class n_2 implements m_2 {
    public static m_2 d(UUID uuid) {
        return new n_2();
    }
}
