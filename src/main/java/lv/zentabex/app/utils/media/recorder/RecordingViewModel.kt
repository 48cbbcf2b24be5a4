/*
 * Holds one sound recorder and drives it through start, stop and cancel, publishing each state
 * through a BehaviorSubject that the fragment reads as a Flowable. While recording, a one-second
 * main-thread timer emits Recording with the elapsed milliseconds. stop ends the timer and the
 * recorder, emits RecordingFinished with a VoiceMessageItem and broadcasts the file path. cancel
 * broadcasts that this path is withdrawn. The recorder is released when the view model is cleared.
 */
package lv.zentabex.app.utils.media.recorder

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import lv.zentabex.app.App
import lv.zentabex.app.sections.conversations.conversation.items.VoiceMessageItem
import lv.zentabex.app.utils.Utils
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class RecordingViewModel : ViewModel() {

    /**
     * Android Q and later on a real device use the MediaRecorder-based recorder. Older versions
     * and emulators use SoundRecorderOpusLib.
     */
    private val soundRecorder: SoundRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isEmulator()) {
        SoundRecorderNative()
    } else {
        SoundRecorderOpusLib()
    }

    private val statusSubject: BehaviorSubject<RecorderStatus> = BehaviorSubject.create()

    @CheckReturnValue
    fun getStatus(): Flowable<RecorderStatus> {
        // LATEST keeps only the newest status when the subscriber falls behind.
        return statusSubject.toFlowable(BackpressureStrategy.LATEST)
            .doOnCancel {
            }
    }

    /**
     * Emits 0 at once and then 1, 2 and onward each second on the main thread, so the third tick
     * reports Recording(2000).
     */
    private var timerObservable: Observable<Long> = Observable
        .interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())

    private var recordingSubscription: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        recordingSubscription?.dispose()
        // false keeps the output file on disk.
        soundRecorder.clear(false)
    }

    fun start(file: File) {
        val status = statusSubject.value
        // The subject starts empty, so before any status the value is null and this branch runs.
        // Only a status equal to RecorderStatus.Initial throws.
        if (status != RecorderStatus.Initial) {
            try {
                soundRecorder.start(file)
            } catch (e: IOException) {
                // An IOException from the recorder becomes an Error status, and the timer is not
                // started.
                statusSubject.onNext(RecorderStatus.Error)
                return
            }
            recordingSubscription = timerObservable.subscribe(
                {
                    statusSubject.onNext(RecorderStatus.Recording(it * 1000))
                },
                {

                }
            )
        } else {
            throw IllegalArgumentException("Cannot record yet.")
        }
    }

    fun stop() {
        val status = statusSubject.value
        if (status is RecorderStatus.Recording) {
            recordingSubscription?.dispose()
            val tempFileResult = soundRecorder.stop()
            val uri = Uri.fromFile(tempFileResult)
            // The duration is taken from the last tick, so it counts whole seconds: stopping 4.7 s
            // in gives 4000 ms.
            val duration = status.durationMs
            val voiceMessage = VoiceMessageItem(
                uri = uri,
                durationMs = duration
            )
            statusSubject.onNext(RecorderStatus.RecordingFinished(voiceMessage))

            // The recorded file's path is sent to listeners of media-item-selected through the
            // app-wide local broadcast.
            val intent = Intent("lv.zentabex.app.SectionFragmentActivity.media-item-selected")
            intent.putExtra("path", uri.toString())
            LocalBroadcastManager.getInstance(App.component().getContext()).sendBroadcast(intent)
        }
    }

    fun cancel() {
        val status = statusSubject.value
        // Only a finished recording has a selected path to withdraw. In any other state cancel
        // does nothing.
        if (status is RecorderStatus.RecordingFinished) {
            val intent = Intent("lv.zentabex.app.SectionFragmentActivity.media-item-unselected")
            intent.putExtra("path", status.voiceMessage.uri.toString())
            LocalBroadcastManager.getInstance(App.component().getContext()).sendBroadcast(intent)
        }
    }
}
