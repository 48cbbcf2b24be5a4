/*
 * Records microphone audio to an Ogg Opus file with MediaRecorder on Android Q and later. recorder
 * and outputFile are set only by a successful start and reset by clear. A start followed by stop
 * returns the written file, and a second start before stop throws.
 */
package lv.zentabex.app.utils.media.recorder

import android.media.MediaRecorder
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

@RequiresApi(Build.VERSION_CODES.Q)
class SoundRecorderNative : SoundRecorder {
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null

    override fun clear(delete: Boolean) {
        recorder?.release()
        recorder = null

        if (delete) {
            outputFile?.delete()
        }
        outputFile = null
    }

    override fun start(file: File) {
        // A non-null recorder means a recording is running, so a second start throws
        // IllegalStateException.
        if (recorder == null) {
            val mediaRecorder = MediaRecorder()

            mediaRecorder.apply {
                // MediaRecorder needs the source set before the output format, and the format
                // before the encoder.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.OGG)
                setAudioEncoder(MediaRecorder.AudioEncoder.OPUS)
                setOutputFile(file)
                // Mono at 16 kHz and 20 kbps. Recording ends on its own at the 30-minute limit of
                // 1,800,000 ms.
                setAudioSamplingRate(16000)
                setAudioEncodingBitRate(20000)
                setAudioChannels(1)
                setMaxDuration(TimeUnit.MINUTES.toMillis(30).toInt())

                // Recorder errors are only reported to Crashlytics with their what and extra
                // codes.
                setOnErrorListener { _, what, extra ->
                    CrashlyticsHelper.setNavLevel("SoundRecorderNative")
                    val exception = Exception("SoundRecorderNative: error $what, $extra")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }

            try {
                mediaRecorder.prepare()
                mediaRecorder.start()
                outputFile = file
            } catch (e: IOException) {
                CrashlyticsHelper.setNavLevel("SoundRecorderNative")
                val exception = Exception("SoundRecorderNative: prepare() or start() failed", e)
                FirebaseCrashlytics.getInstance().recordException(exception)
                mediaRecorder.release()
                throw e
            }
            recorder = mediaRecorder
        } else {
            throw IllegalStateException("Already recording.")
        }
    }

    override fun stop(): File {
        recorder?.stop()
        // Throws if no recording was started, since outputFile is null then.
        val file = requireNotNull(outputFile)
        // Releases the recorder but keeps the file for the caller.
        clear(false)
        return file
    }
}
