/*
 * Gathers many callback interfaces into one object that stores a target and an integer kind, and
 * forwards each callback to that target after casting it to the type the callback expects.
 * onComplete and the two-argument and no-argument a methods switch on kind to choose the receiver
 * type, and the other callbacks ignore kind and use one fixed type.
 */
package app.listener;

import android.util.Log;
import android.view.Display;

import androidx.lifecycle.Observer;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.applovin.exoplayer2.m.m_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.InstreamResearch;
import com.my.target.a6_2;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.b0_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.d2_2;
import com.my.target.d6_2;
import com.my.target.f5_2;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.l_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o3_2;
import com.my.target.q0_2;
import com.my.target.q9_2;
import com.my.target.r0_2;
import com.my.target.r2;
import com.my.target.u2_2;
import com.my.target.w2_2;
import com.pelranex.wichop.ui.MainActivity;
import com.yandex.mobile.ads.exo.offline.c_2;
import com.yandex.mobile.ads.impl.bx0;

import hc.o_2;

import ja.h_2;

import kotlin.jvm.functions.Function1;

import r0.d_2;

/**
 * One callback object for many listener interfaces; {@link #kind} selects which target type
 * the callbacks forward to.
 */
public final class ListenerAdapter implements m_2.b_2.a_2, d_2, u2_2.b_2,
        l_2.b_2, b0_2.e_2.a_2, d2_2.a_2, f5_2.b_2.a_2, q0_2.a_2, q9_2.d_2, OnCompleteListener,
        Response.ErrorListener, Observer, h_2.b_2, bx0.b_2, o_2.b_2 {
    /**
     * Read only by onComplete and both a overloads; any value they do not match falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Never checked when stored; a target whose type does not fit the branch taken fails with
     * ClassCastException only when the callback fires.
     */
    public final Object target;

    /**
     * The caller must pair target and kind so that each callback this instance receives reaches a
     * matching branch.
     */
    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind; the target must be a Function1, which receives the observed value unchanged.
     */
    @Override
    public final void onChanged(Object v) {
        ((Function1) target).invoke(v);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Sets the flag before clearing the loading state; LiveData setValue must run on the main
        // thread.
        MainActivity activity = (MainActivity) target;
        activity.rateFlag = true;
        activity.getAppsAdViewModel().isLoading().setValue(Boolean.FALSE);
    }

    @Override
    public final void onComplete(Task task) {
        // Only kind 13 forwards the task; every other kind logs first.
        switch (kind) {
            case 13:
                com.my.tracker.obfuscated.o_2.b_2.b((com.my.tracker.obfuscated.o_2.c_2) target, task);
                return;
            default:
                Log.i("awesome_app_rating", "Google in-app review request completed.");
                // no context is available here, so this always fails with a NullPointerException
                throw null;
        }
    }

    @Override
    public final void a() {
        // Kinds 5, 7 and 11 forward; any other kind, for example 0, treats the target as a
        // MyTargetActivity and finishes it.
        switch (kind) {
            case 5:
                b0_2.g((b0_2) target);
                return;
            case 7:
                f5_2.g((f5_2) target);
                return;
            case 11:
                ((r0_2) target).a();
                return;
            default:
                ((MyTargetActivity) target).finish();
                return;
        }
    }

    @Override
    public final void a(com.my.target.o_2 result, String message) {
        // Each kind casts result to the type its target takes; any unmatched kind, for example 10,
        // is handled like kind 9 but with a NativeBannerAd target.
        switch (kind) {
            case 3:
                InstreamResearch.a((InstreamResearch) target, (w2_2) result, message);
                return;
            case 4:
                ((BaseInterstitialAd) target).handleResult((o3_2) result, message);
                return;
            case 8:
                InstreamAudioAd.a((InstreamAudioAd) target, (r2) result, message);
                return;
            case 9:
                NativeAd.a((NativeAd) target, (a6_2) result, message);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) target, (a6_2) result, message);
                return;
        }
    }

    /**
     * This and the two callbacks below ignore kind.
     */
    @Override
    public final void a(bx0 state, int i) {
        c_2.b((c_2) target, state, i);
    }

    @Override
    public final void a(boolean b) {
        d6_2.a((d6_2) target, b);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) target, display);
    }
}
