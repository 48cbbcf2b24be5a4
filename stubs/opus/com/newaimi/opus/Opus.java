// Stand-in for com.newaimi.opus' Opus (a native Opus encoder; not served): it compresses nothing.
// Between encoderInit and encoderRelease, encode hands back one frame of 16-bit samples as it came;
// outside them, null (no frame).
package com.newaimi.opus;

import java.util.Arrays;

public final class Opus {
    private Constants.Channels channels;

    public void encoderInit(Constants.SampleRate sampleRate, Constants.Channels channels, Constants.Application application) {
        this.channels = channels;
    }

    /**
     * The first frameSize samples of each channel (2 bytes a sample); null before init or after
     * release, or when frame is shorter than that.
     */
    public byte[] encode(byte[] frame, Constants.FrameSize frameSize) {
        Constants.Channels channels = this.channels;
        if (channels == null) {
            return null;
        }
        int length = frameSize.v * channels.v * 2;
        return frame.length < length ? null : Arrays.copyOf(frame, length);
    }

    public void encoderRelease() {
        channels = null;
    }
}
