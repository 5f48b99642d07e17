// Stand-in for AppLovin's closed copy of ExoPlayer: a subtitle output buffer.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i;

public class k_2 extends i {
}
