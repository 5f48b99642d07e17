/*
 * CallbackAdapter wraps one target object and an int kind, and forwards each callback it receives
 * to its target. These callbacks cover variable lookup, committing keyboard content to a view,
 * completing review-flow tasks, passing observed values to a Function1, and calls on SDK
 * listeners, extractors and decoders. Where one callback serves several targets, the kind chooses
 * the behaviour, such as kind 14 tolerating unknown variables. Robolectric supplies the views and
 * content classes, and ShadowLog captures the review messages.
 */
package callback;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.test.core.app.ApplicationProvider;

import com.android.internal.inputmethod.IInputContentUriToken;
import com.applovin.exoplayer2.h.u_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.my.target.*;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.instreamads.InstreamAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;

import controller.VariableController;
import evaluation.MissingVariableException;
import expression.ExpressionContext;
import review.ReviewRequester;
import variables.Variable;

import java.util.*;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The controller reads this map live, so entries put in a test after construction are found.
     */
    private final Map<String, Variable> variables = new HashMap<>();
    private final VariableController controller = new VariableController(variables);

    @Test
    public void getReadsVariablesAndKind14ToleratesUnknownOnes() {
        variables.put("a", new Variable(5L));
        variables.put("empty", new Variable(null));
        // Kind 0 over the controller returns the stored value; kind 14 over an ExpressionContext
        // returns it too but gives null for an unknown name.
        assertEquals(5L, new CallbackAdapter(controller, 0).get("a"));
        assertEquals(5L, new CallbackAdapter(new ExpressionContext(controller), 14).get("a"));
        assertNull(new CallbackAdapter(new ExpressionContext(controller), 14).get("b"));
        // For kind 0, both an absent name and a variable holding null throw
        // MissingVariableException naming the variable.
        for (String name : new String[]{"b", "empty"}) {
            try {
                new CallbackAdapter(controller, 0).get(name);
                fail();
            } catch (MissingVariableException e) {
                assertEquals("Unknown variable " + name, e.getMessage());
            }
        }
    }

    private ContentInfoCompat received;

    private View receivingView() {
        View view = new View(context);
        // Accepts image MIME types and keeps the payload; returning null means nothing is left
        // over, so commit reports success.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received = payload;
            return null;
        });
        return view;
    }

    private InputContentInfoCompat info() {
        return new InputContentInfoCompat(Uri.parse("content://x/1"),
                new ClipDescription("gif", new String[]{"image/gif"}), Uri.parse("https://x/1"));
    }

    @Test
    public void commitContentHandsTheContentToTheView() {
        InputContentInfoCompat info = info();
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Flag bit 1 with caller extras: the view gets the content URI, the link URI, and the
        // caller's extras plus the wrapped platform InputContentInfo under the androidx key. The
        // caller's own bundle is left without that key.
        assertTrue(new CallbackAdapter(receivingView(), 0).commitContent(new ContentInfo(info), 1, extras));
        assertEquals(Uri.parse("content://x/1"), received.getClip().getItemAt(0).getUri());
        assertEquals(Uri.parse("https://x/1"), received.getLinkUri());
        assertEquals("v", received.getExtras().getString("k"));
        assertSame(info.unwrap(), received.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertFalse(extras.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // A view that takes nothing leaves the content over.
        assertFalse(new CallbackAdapter(new View(context), 0).commitContent(new ContentInfo(info()), 0, null));
    }

    @Test
    public void commitContentFailsWhenThePermissionIsRefused() {
        // The token's take() throwing SecurityException makes the permission request fail.
        InputContentInfoCompat info = info();
        ((InputContentInfo) info.unwrap()).setUriToken(new IInputContentUriToken.Default() {
            @Override
            public void take() {
                throw new SecurityException("refused");
            }
        });
        // With flag bit 1 the failed permission request makes commit return false before the view
        // receives anything.
        assertFalse(new CallbackAdapter(receivingView(), 0).commitContent(new ContentInfo(info), 1, null));
        assertNull(received);
        // Without flag bit 1 no permission is asked for.
        assertTrue(new CallbackAdapter(receivingView(), 0).commitContent(new ContentInfo(info), 0, null));
    }

    @Test
    public void reviewOutcomesReportTheirOwnMessages() {
        ReviewRequester requester = new ReviewRequester();
        // Three outcomes log one message each under awesome_app_rating: no reviewManager on the
        // requester, a successful task with a null result, and a failed task.
        CallbackAdapter adapter = new CallbackAdapter(requester, 0);
        Task<ReviewInfo> request = new FakeReviewManager(context).requestReviewFlow();
        adapter.onComplete(request);
        adapter.onComplete(Tasks.forResult(null));
        adapter.onComplete(Tasks.forException(new Exception()));
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("awesome_app_rating")) {
            messages.add(item.msg);
        }
        assertEquals(Arrays.asList("reviewManager is null. Did you call useGoogleInAppReview()?",
                "The result of the initial request is null.", "The initial request  wasn't successful."), messages);
        List<ReviewInfo> launched = new ArrayList<>();
        // Once reviewManager is set, a successful request's ReviewInfo is passed to
        // launchReviewFlow and nothing more is logged, leaving three entries.
        requester.reviewManager = new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return request;
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launched.add(info);
                return Tasks.forResult(null);
            }
        };
        adapter.onComplete(request);
        assertEquals(List.of(request.getResult()), launched);
        assertEquals(3, ShadowLog.getLogsForTag("awesome_app_rating").size());
    }

    @Test
    public void observerPassesValuesToItsFunction() {
        List<Object> values = new ArrayList<>();
        // The cast picks the Function1 constructor; values::add returns a Boolean, matching the
        // function's type.
        new CallbackAdapter((Function1<Object, Boolean>) values::add, 0).onChanged("v");
        assertEquals(List.of("v"), values);
    }

    @Test
    public void sdkCallbacksForwardByKind() {
        BaseInterstitialAd interstitial = new BaseInterstitialAd();
        // Each a(object, message) call is forwarded to the target paired with its kind (4, 6, 8, 9
        // or 0), which keeps the message string.
        new CallbackAdapter(interstitial, 4).a(new o3_2(), "m4");
        InstreamAd instream = new InstreamAd();
        new CallbackAdapter(instream, 6).a(new j2_2(), "m6");
        NativeAd nativeAd = new NativeAd();
        new CallbackAdapter(nativeAd, 8).a(new a6_2(), "m8");
        NativeBannerAd banner = new NativeBannerAd();
        new CallbackAdapter(banner, 9).a(new a6_2(), "m9");
        o8_2 other = new o8_2();
        new CallbackAdapter(other, 0).a(new r8_2(), "m0");
        assertEquals(List.of("m4", "m6", "m8", "m9", "m0"),
                List.of(interstitial.message, instream.message, nativeAd.message, banner.message, other.message));

        com.applovin.exoplayer2.e.l_2 factory = new com.applovin.exoplayer2.e.l_2();
        // createProgressiveMediaExtractor returns an object holding the wrapped factory as
        // extractorsFactory.
        assertSame(factory, ((u_2) new CallbackAdapter(factory, 0).createProgressiveMediaExtractor()).extractorsFactory);
        com.applovin.exoplayer2.i.d_2 decoder = new com.applovin.exoplayer2.i.d_2();
        com.applovin.exoplayer2.i.k_2 buffer = new com.applovin.exoplayer2.i.k_2();
        // Buffer release and time conversion are forwarded unchanged to the wrapped decoder and
        // metadata object.
        new CallbackAdapter(decoder, 0).releaseOutputBuffer(buffer);
        assertSame(buffer, decoder.released);
        com.applovin.exoplayer2.e.p_2 metadata = new com.applovin.exoplayer2.e.p_2();
        new CallbackAdapter(metadata, 0).timeUsToTargetTime(42L);
        assertEquals(42L, metadata.received);
    }
}
