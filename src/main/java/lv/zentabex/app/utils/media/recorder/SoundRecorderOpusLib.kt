/*
 * Records audio through ControllerAudio, encodes each frame with the Opus encoder and writes the
 * result as an Opus file. start initialises the encoder and recorder, sets the recording flag and
 * target file, then runs recordToFile on the io scheduler. That loop pulls encoded frames while
 * the flag is set and outputFile is still its file. stop clears the flag and blocks on the written
 * latch until the io thread finishes, while clear ends recording without waiting. The volatile
 * fields let the caller's thread and the io thread see each other's changes.
 */
package lv.zentabex.app.utils.media.recorder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newaimi.opus.Constants
import com.newaimi.opus.Opus
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import org.gagravarr.opus.OpusAudioData
import org.gagravarr.opus.OpusFile

class SoundRecorderOpusLib : SoundRecorder {

    @Volatile
    private var recording = false
    @Volatile
    private var outputFile: File? = null
    /**
     * Counted down once the io thread is done with the recording's file, so stop can wait for it.
     */
    @Volatile
    private var written = CountDownLatch(0)
    private val opus = Opus()
    private val application = Constants.Application.audio()
    private val disposables = CompositeDisposable()

    // Recording parameters
    private val sampleRate: Constants.SampleRate = Constants.SampleRate._16000()
    /**
     * At 16000 Hz this is 160, so with mono 16-bit samples bufferSize is 160*1*2 = 320 bytes and
     * encodeFrameSize is 320/2/1 = 160 samples per encoded frame.
     */
    private val defaultFrameSize = frameSizeFor(sampleRate)
    private val channels: Constants.Channels = Constants.Channels.mono()

    // Frontend buffer
    private var bufferSize: Int = defaultFrameSize.v * channels.v * 2
    private val bufferFrameSize: Constants.FrameSize = Constants.FrameSize.fromValue(bufferSize / channels.v)
    // Backend encoder buffer
    private val encodeFrameSize: Constants.FrameSize = Constants.FrameSize.fromValue(bufferSize / 2 /* 16-bit samples */ / channels.v)

    /**
     * Any rate outside the five listed throws, and defaultFrameSize is computed from it during
     * construction, so an unsupported sampleRate fails when the recorder is created.
     */
    private fun frameSizeFor(rate: Constants.SampleRate): Constants.FrameSize {
        return when (rate.v) {
            8000 -> Constants.FrameSize._160()
            12000 -> Constants.FrameSize._240()
            16000 -> Constants.FrameSize._160()
            24000 -> Constants.FrameSize._240()
            48000 -> Constants.FrameSize._120()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Returns an empty array both when no frame is available and when encoding yields null; the
     * write loop skips empty results instead of writing empty packets.
     */
    private fun readEncodedFrame(): ByteArray {
        val frame = ControllerAudio.getFrame() ?: return byteArrayOf()
        return opus.encode(frame, encodeFrameSize) ?: byteArrayOf()
    }

    /**
     * Clearing outputFile also ends the io loop, which stops once outputFile is no longer its
     * file; unlike stop, this does not wait on the latch.
     */
    override fun clear(delete: Boolean) {
        recording = false
        ControllerAudio.stopRecord()
        if (delete)
            outputFile?.delete()
        outputFile = null
        disposables.clear()
    }

    override fun start(file: File) {
        opus.encoderInit(sampleRate, channels, application)
        ControllerAudio.initRecorder(sampleRate.v, bufferSize, channels.v == 1)
        ControllerAudio.startRecord()
        recording = true
        outputFile = file
        // A fresh latch per recording is published before the work is subscribed, so stop waits on
        // it; doFinally counts down this local reference, so a later start replacing the field
        // cannot leave it open.
        val written = CountDownLatch(1).also { this.written = it }

        disposables.add(
            Completable
                .fromAction { recordToFile(file, this) }
                .subscribeOn(Schedulers.io())
                .doFinally { written.countDown() }
                .subscribe(Action { onRecordingDone() }, { logError(it) })
        )
    }

    /**
     * outputFile!! throws if stop runs without a preceding start or after clear has reset the
     * field.
     */
    override fun stop(): File {
        recording = false
        ControllerAudio.stopRecord()
        // The file gets its data on the io thread after the loop sees the cleared flag; waiting for
        // that hands the caller the whole recording.
        written.await()
        return outputFile!!.also {
            outputFile = null
        }
    }

    companion object {

        /**
         * The recording is collected in memory and copied to the file only after the loop ends and
         * opusFile.close() finishes the stream, so the file stays empty until then.
         */
        private fun recordToFile(file: File, self: SoundRecorderOpusLib) {
            file.outputStream().use {
                val byteOS = ByteArrayOutputStream()
                val opusFile = OpusFile(byteOS)
                opusFile.info.setSampleRate(self.sampleRate.v.toLong())
                opusFile.info.numChannels = self.channels.v

                while (self.recording && self.outputFile === file) {
                    val encoded = self.readEncodedFrame()
                    if (encoded.isNotEmpty()) {
                        opusFile.writeAudioData(OpusAudioData(encoded))
                    }
                }

                opusFile.close()
                byteOS.writeTo(it)
                it.flush()
            }

            // Release the encoder unless a new recording has started meanwhile
            if (!self.recording) {
                self.opus.encoderRelease()
            }
        }

        private fun onRecordingDone() {

        }

        /**
         * Errors from recordToFile end up here; doFinally still counts the latch down, so stop
         * does not block after a failure.
         */
        private fun logError(e: Throwable) {
            CrashlyticsHelper.setNavLevel("SoundRecorderOpusLib")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
