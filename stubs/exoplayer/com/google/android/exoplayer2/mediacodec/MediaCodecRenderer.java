// Stand-in for ExoPlayer's MediaCodecRenderer (2.8-era API): only the exception the app's error
// listeners look for. The stand-in player never fails, so nothing creates one.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecRenderer {
    private MediaCodecRenderer() {
    }

    public static final class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final String decoderName;

        private DecoderInitializationException(String mimeType, boolean secureDecoderRequired, String decoderName) {
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
