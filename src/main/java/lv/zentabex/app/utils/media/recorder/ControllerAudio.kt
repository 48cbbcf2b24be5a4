package lv.zentabex.app.utils.media.recorder

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

/**
 * Microphone capture for SoundRecorderOpusLib: raw 16-bit PCM, read one buffer at a time.
 */
object ControllerAudio {
    private var recorder: AudioRecord? = null
    private var frameSize = 0

    /**
     * frameSize is the number of bytes each getFrame() returns. A recorder left from an earlier
     * recording is released first.
     */
    fun initRecorder(sampleRate: Int, frameSize: Int, isMono: Boolean) {
        stopRecord()
        val channelConfig = if (isMono) AudioFormat.CHANNEL_IN_MONO else AudioFormat.CHANNEL_IN_STEREO
        val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT)
        this.frameSize = frameSize
        recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            sampleRate,
            channelConfig,
            AudioFormat.ENCODING_PCM_16BIT,
            maxOf(minBufferSize, frameSize)
        )
    }

    fun startRecord() {
        recorder?.takeIf { it.state == AudioRecord.STATE_INITIALIZED }?.startRecording()
    }

    /**
     * Blocks until one frame is read; null when no recorder is recording or the read fails.
     */
    fun getFrame(): ByteArray? {
        val recorder = recorder ?: return null
        if (recorder.recordingState != AudioRecord.RECORDSTATE_RECORDING) return null
        val frame = ByteArray(frameSize)
        var read = 0
        while (read < frameSize) {
            val count = recorder.read(frame, read, frameSize - read)
            if (count <= 0) return null
            read += count
        }
        return frame
    }

    fun stopRecord() {
        val recorder = recorder ?: return
        this.recorder = null
        if (recorder.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
            recorder.stop()
        }
        recorder.release()
    }
}
