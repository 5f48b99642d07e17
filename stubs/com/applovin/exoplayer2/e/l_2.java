// Stand-in for AppLovin's closed copy of ExoPlayer: an extractors factory.
package com.applovin.exoplayer2.e;

public class l_2 {
}
