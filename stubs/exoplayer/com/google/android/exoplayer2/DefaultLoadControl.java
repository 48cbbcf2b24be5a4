// Stand-in for ExoPlayer's DefaultLoadControl (2.8-era API): the stand-in player loads nothing.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
