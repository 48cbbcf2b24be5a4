// Stand-in for ExoPlayer's ExoPlaybackException (2.8-era API), as the app's error listeners read
// it. The stand-in player never fails, so nothing creates one.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public static final int TYPE_RENDERER = 1;

    public final int type;

    private ExoPlaybackException(int type, Exception cause) {
        super(cause);
        this.type = type;
    }

    public Exception getRendererException() {
        return (Exception) getCause();
    }
}
