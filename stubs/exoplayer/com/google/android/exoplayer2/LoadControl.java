// Stand-in for ExoPlayer's LoadControl (2.8-era API): the stand-in player loads nothing.
package com.google.android.exoplayer2;

public interface LoadControl {
}
