// Stand-in for ExoPlayer's PlaybackParameters (2.8-era API): a type in the listener's signatures only; the
// stand-in player never reports one.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    private PlaybackParameters() {
    }
}
