// Stand-in for ExoPlayer's LoopingMediaSource (2.8-era API): the stand-in player's media never
// ends, so there is nothing to repeat.
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {
    public LoopingMediaSource(MediaSource childSource) {
    }
}
