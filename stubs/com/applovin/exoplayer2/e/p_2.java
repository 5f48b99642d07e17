// Stand-in for AppLovin's closed copy of ExoPlayer: stream metadata that converts a time to a seek target.
package com.applovin.exoplayer2.e;

public class p_2 {
    public long received;

    public long a(long timeUs) {
        received = timeUs;
        return timeUs;
    }
}
