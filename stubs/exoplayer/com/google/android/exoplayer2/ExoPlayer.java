// Stand-in for ExoPlayer's ExoPlayer interface (2.8-era API): the type the app's statistics read
// the position from.
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
}
