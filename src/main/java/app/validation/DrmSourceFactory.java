/*
 * Checks for a non-empty String whatever the kind, and also implements two single-method
 * interfaces: one forwards a UUID to n_2.d, the other calls a() on an object cast to f_2.a_2.
 */
package app.validation;

import com.yandex.mobile.ads.impl.tk;

import java.util.UUID;

import validation.ValueValidator;

public final class DrmSourceFactory implements ValueValidator, tk, com.yandex.mobile.ads.exo.drm.m_2.c_2 {
    /** Selects which rule this instance applies. */
    public final int kind;

    public DrmSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        boolean z = true;
        // Case 0 and the default run the same check, so kind does not change the result; null
        // throws.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                if (str.length() < 1) {
                    z = false;
                }
                return z;
            default:
                String str2 = (String) obj;
                if (str2.length() < 1) {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final com.yandex.mobile.ads.exo.drm.m_2 a(UUID uuid) {
        return com.yandex.mobile.ads.exo.drm.n_2.d(uuid);
    }

    /**
     * A wrong argument type throws ClassCastException before a() runs.
     */
    @Override
    public final void accept(Object obj) {
        ((com.yandex.mobile.ads.exo.drm.f_2.a_2) obj).a();
    }
}
