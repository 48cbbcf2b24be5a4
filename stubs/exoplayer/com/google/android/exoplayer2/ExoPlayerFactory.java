// Stand-in for ExoPlayer's ExoPlayerFactory (2.8-era API): builds the stand-in SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        // The context reaches only DefaultRenderersFactory, which ignores it in this stub;
        // ExoPlayer's builds renderers with it.
        return new SimpleExoPlayer(new DefaultRenderersFactory(context), trackSelector, loadControl, null);
    }
}
