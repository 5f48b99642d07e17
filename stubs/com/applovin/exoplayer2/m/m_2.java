// Stand-in for AppLovin's closed copy of ExoPlayer: a video frame release helper that follows the default display.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    public Display display;

    public static void a(m_2 target, Display display) {
        target.display = display;
    }

    public interface b_2 {
        interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
