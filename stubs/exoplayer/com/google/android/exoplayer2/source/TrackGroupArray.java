// Stand-in for ExoPlayer's TrackGroupArray (2.8-era API): a type in the listener's signatures
// only; the stand-in player never reports one.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    private TrackGroupArray() {
    }
}
