// Stand-in for AppLovin's closed copy of ExoPlayer: a decoder output buffer.
package com.applovin.exoplayer2.c;

public class i {
    public interface a_2 {
        void releaseOutputBuffer(i buffer);
    }
}
