package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.conversation.items.VoiceMessageItem
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.media.SingletonSoundPlayer
import lv.zentabex.app.utils.text.TextUtils

class VoiceMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The player is shared with other views, so cleanResources here also affects playback they
     * started.
     */
    private val soundPlayer = App.getInstance().component.getSoundPlayer()

    internal val playPauseButton: ImageView
    internal val progressBar: ProgressBar
    internal val durationTextView: TextView

    init {
        // attachToRoot is true, so the children become children of this view before findViewById
        // runs.
        LayoutInflater.from(context).inflate(R.layout.element_voice_message_player_view, this, true)
        playPauseButton = findViewById(R.id.play_pause_button)
        progressBar = findViewById(R.id.audio_message_progress_bar)
        durationTextView = findViewById(R.id.duration_textview)
        setBackgroundResource(R.drawable.bg_conversation_voice_message)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            resources.getDimensionPixelSize(R.dimen.conversation_voice_message_height)
        )
        orientation = LinearLayout.HORIZONTAL;
        gravity = Gravity.CENTER_VERTICAL
        setupViews()
    }

    private fun setupViews() {
        playPauseButton.setOnClickListener {
            // A playing message is paused rather than stopped.
            if (soundPlayer.isPlaying(voiceMessage.uri)) {
                soundPlayer.pause()
            } else {
                soundPlayer.play(
                    voiceMessage,
                    object : SingletonSoundPlayer.PlayerListener {
                        override fun onPlaying(progress: Int) {
                            playPauseButton.setImageSvgResource(R.drawable.ic_voicemsg_pause)
                            progressBar.progress = progress
                        }

                        override fun onPause() {
                            playPauseButton.setImageSvgResource(R.drawable.ic_voicemsg_play)
                        }

                        override fun onError() {
                            durationTextView.setText(R.string.conversation_error_audio)
                            progressBar.visibility = View.GONE
                            // Only the button is disabled. A later setItem re-enables it.
                            playPauseButton.isEnabled = false
                        }
                    })
            }
        }
    }

    /**
     * The tag is only set by a non-null setItem. When the tag is null, such as before binding, the
     * cast throws.
     */
    private val voiceMessage: VoiceMessageItem
        get() {
            val tag = playPauseButton.getTag(R.id.tag_voice_message)
            return tag as VoiceMessageItem
        }

    /**
     * Leaving the window releases the shared player if it is playing this item. The item stays
     * bound, so a view reattached without a rebind still plays it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayerIfOwn()
    }

    private fun releasePlayerIfOwn() {
        val item = playPauseButton.getTag(R.id.tag_voice_message) as? VoiceMessageItem
        if (item != null && soundPlayer.isPlaying(item.uri)) soundPlayer.cleanResources()
    }

    /**
     * Passing null hides the view and releases the player if it is playing the bound item. A
     * non-null item shows the view with its formatted duration.
     */
    fun setItem(item : VoiceMessageItem?) {
        if(item == null) {
            visibility = View.GONE
            releasePlayerIfOwn()
            playPauseButton.setTag(R.id.tag_voice_message, null)
        } else {
            visibility = View.VISIBLE
            durationTextView.text = TextUtils.readableTime(item.durationMs)
            progressBar.visibility = View.VISIBLE
            playPauseButton.isEnabled = true
            playPauseButton.setTag(R.id.tag_voice_message, item)
        }
    }
}
