// Stand-in for ExoPlayer's DefaultBandwidthMeter (2.8-era API): the stand-in player measures
// nothing.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
