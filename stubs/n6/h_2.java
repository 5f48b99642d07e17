// Stand-in for Unity's closed SCAR adapter: the base adapter, with the loaded ads by placement id.
package n6;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.HashMap;
import java.util.Map;

public abstract class h_2 {
    public z6.b_2 a;
    public final Map<String, Object> b = new HashMap<>();
    public final c_2 d;

    public h_2(c_2 errorHandler) {
        this.d = errorHandler;
    }

    public abstract void b(Context context, p6.c_2 adRequest, ScarInterstitialAdHandler handler);

    public abstract void a(Context context, p6.c_2 adRequest, ScarRewardedAdHandler handler);
}
