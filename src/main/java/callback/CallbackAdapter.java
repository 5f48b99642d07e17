/*
 * Routes many unrelated listener interfaces through one class: each callback casts the stored
 * target to the type that interface expects and forwards the call to it. The kind field picks a
 * branch only where one method serves several callers, namely get and a(o_2, String); the other
 * methods ignore it. Because target is untyped, invoking a callback on an adapter built with a
 * different target type fails with ClassCastException. The callbacks cover lifecycle observer
 * updates, keyboard content commits, variable lookup for expressions, review-request completion
 * and several forwarding hooks.
 */
package callback;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.c.i;
import com.applovin.exoplayer2.e.p_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.my.target.a6_2;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.b4_2;
import com.my.target.instreamads.InstreamAd;
import com.my.target.j2_2;
import com.my.target.l2_2;
import com.my.target.l_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o3_2;
import com.my.target.o8_2;
import com.my.target.o_2;
import com.my.target.r8_2;
import com.my.target.x6_2;
import com.my.tracker.obfuscated.m_2;
import com.my.tracker.obfuscated.q0_2;

import controller.VariableController;

import evaluation.MissingVariableException;
import evaluation.VariableProvider;

import expression.ExpressionContext;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import observable.ObservableValue;

import review.ReviewRequester;

import variables.Variable;

import views.ContentPayload;
import views.ViewHelper;

public final class CallbackAdapter implements ContentCommitListener, com.applovin.exoplayer2.e.a_2.d_2, s_2.a_2, i.a_2, l_2.b_2,
        com.my.target.d_2.a_2, x6_2.a_2, m_2.b_2, Observer, OnCompleteListener, VariableProvider, ObservableValue.ValueListener {

    /**
     * Branch selector for get and a(o_2, String): in get, 14 picks the expression-context lookup;
     * in the result callback, 4, 6, 8 and 9 pick ad types; any other value takes the default
     * branch.
     */
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match whatever the invoked method casts it
     * to.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // target must be a Function1; checkNotNullParameter rejects a null one before invoke.
        Function1 callback = (Function1) target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    public final boolean commitContent(@Nullable ContentInfo inputContentInfoCompat, int flags, @Nullable Bundle bundle) {
        // Read once, so the permission step and the builder choice use the same API level.
        int sdkInt = Build.VERSION.SDK_INT;
        // Flag bit 1 asks for read permission before the content is inserted.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request ends the commit with false, before any content
                // reaches the view.
                return false;
            }
            // The unwrapped platform object goes into a copy of the extras, so the caller's Bundle
            // is not modified; a null Bundle is replaced by a fresh one.
            Object info = inputContentInfoCompat.impl.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) info);
        }
        ContentPayload.Builder builder;
        // The content URI and its description become a one-item ClipData on every API level, not
        // only on 25 and up.
        ClipData clipData = new ClipData(inputContentInfoCompat.impl.getDescription(),
                new ClipData.Item(inputContentInfoCompat.impl.getContent()));
        // API 31 and up use the platform builder, older levels the legacy one; both receive the
        // same source value 2.
        if (sdkInt >= 31) {
            builder = new ContentPayload.PlatformBuilder(clipData, 2);
        } else {
            builder = new ContentPayload.LegacyBuilder(clipData, 2);
        }
        builder.setLink(inputContentInfoCompat.impl.getLink());
        builder.setExtras(bundle);
        // Returns true only when ViewHelper.receiveContent returns null; target must be a View
        // here.
        return ViewHelper.receiveContent((View) target, builder.build()) == null;
    }

    @Override
    public final Object get(String str) {
        Object obj = null;
        // Kind 14 looks variables up through an expression context's controller; every other kind
        // treats target itself as a VariableController.
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter((VariableController) target, "$variableController");
                Intrinsics.checkNotNullParameter(str, "name");
                Variable variable = ((VariableController) target).getVariable(str);
                if (variable != null) {
                    obj = variable.getValue();
                }
                // A missing variable and one whose value is null both throw here, whereas the kind
                // 14 branch returns null for either case.
                if (obj != null) {
                    return obj;
                }
                throw new MissingVariableException("Unknown variable " + str);
            case 14:
                ExpressionContext expressionContext = (ExpressionContext) target;
                Intrinsics.checkNotNullParameter(expressionContext, "this$0");
                Intrinsics.checkNotNullParameter(str, "variableName");
                Variable found = expressionContext.variableController.getVariable(str);
                return found != null ? found.getValue() : obj;
        }
    }

    @Override
    public final void onComplete(Task task) {
        ReviewRequester requester = (ReviewRequester) target;
        Intrinsics.checkNotNullParameter(requester, "this$0");
        Intrinsics.checkNotNullParameter(task, "request");
        // A non-null result launches the review flow; every other outcome reaches reportFailure
        // with its own message.
        if (task.isSuccessful()) {
            if (task.getResult() == null) {
                requester.reportFailure("The result of the initial request is null.");
            } else if (requester.reviewManager == null) {
                requester.reportFailure("reviewManager is null. Did you call useGoogleInAppReview()?");
            } else {
                requester.reviewManager.launchReviewFlow(requester.activity, (ReviewInfo) task.getResult());
            }
        } else {
            requester.reportFailure("The initial request  wasn't successful.");
        }
    }

    /**
     * This and the hooks that follow ignore kind and simply hand the target, plus any argument, to
     * a method of the target's type.
     */
    @Override
    public final void a() {
        l2_2.a((l2_2) target);
    }

    @Override
    public final void a(Context context) {
        b4_2.a((b4_2) target, context);
    }

    @Override
    public final void a(o_2 result, String str) {
        // Unlisted kinds fall into the default branch, so a result callback on an adapter with any
        // other kind casts target to o8_2 and the result to r8_2.
        switch (kind) {
            default:
                o8_2.a((o8_2) target, (r8_2) result, str);
                return;
            case 4:
                ((BaseInterstitialAd) target).handleResult((o3_2) result, str);
                return;
            case 6:
                InstreamAd.a((InstreamAd) target, (j2_2) result, str);
                return;
            case 8:
                NativeAd.a((NativeAd) target, (a6_2) result, str);
                return;
            case 9:
                NativeBannerAd.a((NativeBannerAd) target, (a6_2) result, str);
        }
    }

    @Override
    public final void a(List list) {
        ((q0_2) target).b(list);
    }

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) target);
    }

    @Override
    public final void releaseOutputBuffer(i buffer) {
        ((com.applovin.exoplayer2.i.d_2) target).a((com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((p_2) target).a(timeUs);
    }
}
