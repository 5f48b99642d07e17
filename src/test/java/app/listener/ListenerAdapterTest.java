/*
 * Checks that ListenerAdapter routes each callback to its target by the kind number it is built
 * with and by the target's type, since kind 0 appears with several targets. The callbacks covered
 * are Volley errors to MainActivity, observed values to a Kotlin function, SDK messages and
 * no-argument calls to myTarget objects, and task completion.
 */
package app.listener;

import static org.junit.Assert.*;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.my.target.*;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.common.MyTargetActivity;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.pelranex.wichop.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerAdapterTest {
    @Test
    public void errorSetsRateFlagAndStopsLoading() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // Loading is set true first, so the false read after the error shows the adapter cleared
        // it.
        activity.getAppsAdViewModel().isLoading().setValue(true);
        new ListenerAdapter(activity, 0).onErrorResponse(new VolleyError());
        assertTrue(activity.rateFlag);
        assertEquals(false, activity.getAppsAdViewModel().isLoading().getValue());
    }

    @Test
    public void observerPassesValuesToItsFunction() {
        List<Object> values = new ArrayList<>();
        // The cast fixes which constructor overload receives the lambda.
        new ListenerAdapter((Function1<Object, Unit>) v -> {
            values.add(v);
            return Unit.INSTANCE;
        }, 0).onChanged("v");
        assertEquals(List.of("v"), values);
    }

    @Test
    public void sdkCallbacksForwardByKind() {
        InstreamResearch research = new InstreamResearch();
        // Each string is unique, so the final list shows which target received which message.
        new ListenerAdapter(research, 3).a(new w2_2(), "m3");
        BaseInterstitialAd interstitial = new BaseInterstitialAd();
        new ListenerAdapter(interstitial, 4).a(new o3_2(), "m4");
        InstreamAudioAd audio = new InstreamAudioAd();
        new ListenerAdapter(audio, 8).a(new r2(), "m8");
        NativeAd nativeAd = new NativeAd();
        new ListenerAdapter(nativeAd, 9).a(new a6_2(), "m9");
        NativeBannerAd banner = new NativeBannerAd();
        new ListenerAdapter(banner, 0).a(new a6_2(), "m0");
        assertEquals(List.of("m3", "m4", "m8", "m9", "m0"),
                List.of(research.message, interstitial.message, audio.message, nativeAd.message, banner.message));

        // The no-argument calls are expected to reach each target exactly once, shown by its calls
        // counter.
        b0_2 five = new b0_2();
        new ListenerAdapter(five, 5).a();
        f5_2 seven = new f5_2();
        new ListenerAdapter(seven, 7).a();
        r0_2 eleven = new r0_2();
        new ListenerAdapter(eleven, 11).a();
        // Kind 0 on a MyTargetActivity is expected to finish the activity rather than pass a
        // message, as it did for NativeBannerAd.
        MyTargetActivity activity = Robolectric.buildActivity(MyTargetActivity.class).create().get();
        new ListenerAdapter(activity, 0).a();
        assertEquals(List.of(1, 1, 1), List.of(five.calls, seven.calls, eleven.calls));
        assertTrue(activity.isFinishing());

        com.my.tracker.obfuscated.o_2.c_2 tracker = new com.my.tracker.obfuscated.o_2.c_2();
        Task<Object> task = Tasks.forResult("r");
        // The tracker is expected to keep the very Task instance it was given, checked by
        // identity.
        new ListenerAdapter(tracker, 13).onComplete(task);
        assertSame(task, tracker.task);
    }
}
