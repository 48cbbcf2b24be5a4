// Stand-in for ExoPlayer's TrackSelectionArray (2.8-era API): a type in the listener's signatures
// only; the stand-in player never reports one.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    private TrackSelectionArray() {
    }
}
