// Stand-in for AppLovin's closed copy of ExoPlayer: a binary search seeker.
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
