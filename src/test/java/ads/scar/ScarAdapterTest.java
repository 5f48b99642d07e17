/*
 * Robolectric tests for ScarAdapter's interstitial and rewarded loads. With fill on, each ad is
 * expected under its placement key only after the main looper runs; without fill, nothing is
 * stored and each failed load reports an error. The fill flag on y6.a_2 is cleared after each
 * test.
 */
package ads.scar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScarAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> errors = new ArrayList<>();
    /**
     * errors::add collects every error string the adapter reports, for counting in the second
     * test.
     */
    private final ScarAdapter adapter = new ScarAdapter(errors::add);
    private final QueryInfo queryInfo = new QueryInfo();

    @After
    public void noFill() {
        y6.a_2.fill = false;
    }

    @Test
    public void loadedAdsAreStoredUnderTheirPlacementOnTheUiThread() {
        y6.a_2.fill = true;
        // Both placements share one QueryInfo so assertSame can confirm it reached each stored ad.
        adapter.queryInfos.put("inter", queryInfo);
        adapter.queryInfos.put("reward", queryInfo);
        adapter.b(context, new p6.c_2("inter"), new ScarInterstitialAdHandler());
        adapter.a(context, new p6.c_2("reward"), new ScarRewardedAdHandler());
        // The map is empty right after the calls, so storing is expected to be posted to the main
        // thread rather than done inline.
        assertTrue(adapter.b.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(queryInfo, ((y6.b_2) adapter.b.get("inter")).queryInfo);
        assertSame(queryInfo, ((y6.d_2) adapter.b.get("reward")).queryInfo);
    }

    @Test
    public void anAdWithoutFillIsNotStored() {
        adapter.b(context, new p6.c_2("inter"), new ScarInterstitialAdHandler());
        adapter.a(context, new p6.c_2("reward"), new ScarRewardedAdHandler());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.b.isEmpty());
        assertEquals(2, errors.size());
    }
}
