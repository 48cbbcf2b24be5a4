// Stand-in for ExoPlayer's DefaultTrackSelector (2.8-era API): the stand-in player selects no
// tracks.
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector implements TrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
