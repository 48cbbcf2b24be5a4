// Stand-in for ExoPlayer's FrameworkMediaCrypto (2.8-era API): a type argument only.
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto {
    private FrameworkMediaCrypto() {
    }
}
