// Stand-in for ExoPlayer's RenderersFactory (2.8-era API): the stand-in player renders nothing.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
