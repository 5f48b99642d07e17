// Stand-in for AppLovin's closed copy of ExoPlayer: a decoder that takes back released output buffers.
package com.applovin.exoplayer2.i;

public class d_2 {
    public k_2 released;

    public void a(k_2 buffer) {
        released = buffer;
    }
}
