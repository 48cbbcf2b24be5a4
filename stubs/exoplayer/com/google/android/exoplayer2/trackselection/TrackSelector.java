// Stand-in for ExoPlayer's TrackSelector (2.8-era API): the stand-in player selects no tracks.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelector {
}
