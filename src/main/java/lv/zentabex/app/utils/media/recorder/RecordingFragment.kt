/*
 * Shows a voice recorder that asks for microphone permission, records into a temp file and
 * switches to a playback view once recording stops. The fragment only owns the views.
 * RecordingViewModel holds the recorder and publishes RecorderStatus values, which onResume
 * subscribes to and updateUi draws. Each resume checks the permission, subscribes and registers a
 * local broadcast receiver, and each pause undoes both, so statuses and broadcasts reach the
 * fragment only while it is resumed. permissionRequested carries state across the pause and resume
 * caused by the system permission dialog, and closeRecorder removes the fragment on cancel,
 * denial, cleared media or an ordinary pause.
 */
package lv.zentabex.app.utils.media.recorder

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.conversation.views.VoiceMessageView
import lv.zentabex.app.utils.PermissionUtil
import lv.zentabex.app.utils.text.TextUtils
import java.io.File

class RecordingFragment : Fragment() {

    private lateinit var viewModel: RecordingViewModel
    private lateinit var recorderView: ConstraintLayout
    private lateinit var playerView: VoiceMessageView
    private lateinit var durationTextView: TextView
    private lateinit var recordingInfoTv: TextView
    private lateinit var stopRecordingButton: ImageButton
    private lateinit var cancelButton: ImageButton

    private val disposables = CompositeDisposable()

    /**
     * Set while the system permission dialog is shown. It stops onPause from closing the recorder
     * and makes the next onResume skip the permission check once.
     */
    private var permissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ViewModelProvider scoped to this fragment returns the same view model across
        // configuration changes, so a running recording survives them.
        viewModel = ViewModelProvider(this).get(RecordingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_voice_recorder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playerView = view.findViewById(R.id.player_view)
        recorderView = view.findViewById(R.id.recorder_view)

        // The info label, duration label and stop button are looked up inside recorderView, so
        // hiding that layout hides them as well.
        recordingInfoTv = recorderView.findViewById(R.id.recording_info_tv)
        durationTextView = recorderView.findViewById(R.id.duration_textview)

        stopRecordingButton = recorderView.findViewById(R.id.stop_recording_button)
        // The view model ignores stop unless a recording is in progress.
        stopRecordingButton.setOnClickListener { viewModel.stop() }

        cancelButton = view.findViewById(R.id.cancel_recording_button)
        // Cancel first lets the view model withdraw a finished recording's path, then removes the
        // fragment.
        cancelButton.setOnClickListener {
            viewModel.cancel()
            closeRecorder()
        }
    }

    override fun onResume() {
        super.onResume()

        val activity = requireActivity()
        val permissionStatus = PermissionUtil.getPermissionStatus(
            activity, Manifest.permission.RECORD_AUDIO
        )
        // Status 0 starts recording at once. Any value other than 0, 1 or 2 does nothing.
        // Returning from the permission dialog is left to onRequestPermissionsResult.
        if (permissionRequested) {
            permissionRequested = false
        } else when (permissionStatus) {
            1 -> {
                // Not granted yet, ask for it
                permissionRequested = true
                // The request code 1234 is matched again in onRequestPermissionsResult.
                PermissionUtil.requestPermissions(this, Manifest.permission.RECORD_AUDIO, 1234)
            }
            2 -> {
                // Blocked, only the app settings can grant it
                val context = requireContext()
                AlertDialog.Builder(context)
                    .setTitle(R.string.conversations_request_microphone_permission_blocked_dialog_title)
                    .setMessage(R.string.conversations_request_microphone_permission_blocked_dialog_text)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        PermissionUtil.openSettings(context)
                    }
                    .show()
            }
            0 -> {
                startVoiceRecording()
            }
        }

        // The status stream replays the latest value on subscription, so a resumed fragment
        // redraws the current state at once. The subscription is dropped again in onPause.
        disposables.add(
            viewModel.getStatus().subscribe(
                { updateUi(it) },
                { }, // error
                { } // onCompleted
            )
        )

        // media-cleared closes the recorder and recording-stop stops the recording. The receiver
        // is unregistered in onPause.
        val filter = IntentFilter("lv.zentabex.app.SectionFragmentActivity.media-cleared").apply {
            addAction("lv.drauigem.app.SimpleActivity.recording-stop")
        }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()

        disposables.clear()

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)

        // Removal by closeRecorder also passes through onPause with isRemoving true, so this check
        // avoids a second remove. While the permission dialog is up, the fragment has to stay.
        if (!isRemoving && !permissionRequested) {
            // Not being removed already nor waiting for permission, so close the recorder.
            closeRecorder()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1234) {
            if (permissions[0] == Manifest.permission.RECORD_AUDIO) {
                // onResume never starts recording on the return from the dialog, so a grant starts
                // it here.
                when (grantResults[0]) {
                    PackageManager.PERMISSION_GRANTED -> {
                        startVoiceRecording()
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        // User did not grant the permission, exit recorder
                        closeRecorder()
                    }
                }
            }
        }
    }

    /**
     * Creates a uniquely named voice...opus file in the app's external music folder and hands it
     * to the view model. If that folder is unavailable, getExternalFilesDir returns null and
     * createTempFile falls back to the system temp directory.
     */
    private fun startVoiceRecording() {
        val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        val tempFile = File.createTempFile("voice", ".opus", dir)
        viewModel.start(tempFile)
    }

    /**
     * Registered only between onResume and onPause. Any other action is ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "lv.zentabex.app.SectionFragmentActivity.media-cleared" -> {
                    closeRecorder()
                }
                "lv.drauigem.app.SimpleActivity.recording-stop" -> {
                    viewModel.stop()
                }
            }
        }
    }

    /**
     * The removal is committed asynchronously. It then takes the fragment through onPause, which
     * clears the subscription and the receiver.
     */
    private fun closeRecorder() {
        requireFragmentManager().beginTransaction().remove(this).commit()
    }

    /**
     * Recording shows the recorder with a blinking label and the elapsed time. RecordingFinished
     * swaps to the player holding the recorded item. Error only replaces the label text, and other
     * statuses leave the views as they are.
     */
    private fun updateUi(status: RecorderStatus) {
        if (status is RecorderStatus.Recording) {
            cancelButton.visibility = View.VISIBLE
            startRecordingInfoBlink()

            recorderView.visibility = View.VISIBLE
            stopRecordingButton.visibility = View.VISIBLE

            playerView.visibility = View.GONE

            // durationMs grows by 1000 with each timer tick, so the label advances once per
            // second.
            durationTextView.text = TextUtils.readableTime(status.durationMs)
        } else if (status is RecorderStatus.RecordingFinished) {
            cancelButton.visibility = View.VISIBLE
            // Stops the blink that was started while recording.
            recordingInfoTv.clearAnimation()

            recorderView.visibility = View.GONE
            stopRecordingButton.visibility = View.GONE

            playerView.setItem(status.voiceMessage)
            playerView.visibility = View.VISIBLE
        } else if (status is RecorderStatus.Error) {
            recordingInfoTv.text = getString(R.string.voice_messages_recording_error)
        }
    }

    private fun startRecordingInfoBlink() {
        // A Recording update arrives every second, and the null check keeps each one from
        // restarting the blink. The alpha fades from 0.1 to 1.0 in 600 ms and back, a 1.2 s cycle.
        if (recordingInfoTv.animation == null) {
            val animation = AlphaAnimation(0.1f, 1.0f).apply {
                duration = 600
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }
            recordingInfoTv.startAnimation(animation)
        }
    }
}
