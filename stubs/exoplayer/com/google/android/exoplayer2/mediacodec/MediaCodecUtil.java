// Stand-in for ExoPlayer's MediaCodecUtil (2.8-era API): only the exception the app's error
// listeners look for. The stand-in player never fails, so nothing creates one.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public static final class DecoderQueryException extends Exception {
        private DecoderQueryException() {
        }
    }
}
