// Stand-in for com.newaimi.opus' Constants (a native Opus encoder; not served): the encoder
// settings the app's recorder picks, each with its value v.
package com.newaimi.opus;

public final class Constants {
    private Constants() {
    }

    public static final class SampleRate {
        public final int v;

        private SampleRate(int v) {
            this.v = v;
        }

        public static SampleRate _16000() {
            return new SampleRate(16000);
        }
    }

    public static final class Channels {
        public final int v;

        private Channels(int v) {
            this.v = v;
        }

        public static Channels mono() {
            return new Channels(1);
        }
    }

    /**
     * Opus's application mode (2049: audio).
     */
    public static final class Application {
        public final int v;

        private Application(int v) {
            this.v = v;
        }

        public static Application audio() {
            return new Application(2049);
        }
    }

    /**
     * Samples per channel in one frame.
     */
    public static final class FrameSize {
        public final int v;

        private FrameSize(int v) {
            this.v = v;
        }

        public static FrameSize fromValue(int value) {
            return new FrameSize(value);
        }

        public static FrameSize _120() {
            return new FrameSize(120);
        }

        public static FrameSize _160() {
            return new FrameSize(160);
        }

        public static FrameSize _240() {
            return new FrameSize(240);
        }
    }
}
