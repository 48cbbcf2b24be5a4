// Stand-in for ExoPlayer's MediaSource (2.8-era API): what the stand-in player is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
