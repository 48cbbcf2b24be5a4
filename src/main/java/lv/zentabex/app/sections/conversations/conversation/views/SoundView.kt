/*
 * Shows a sound item as an 88dp-tall horizontal row, with a square image on the left and a column
 * holding the title, the subtitle and a play/pause control. createAllViews builds the children in
 * init, setItem fills them in, and clicks are wired to the app-wide sound player. The player's
 * listener swaps the control between play, pause and error states. removeAllViews drops the child
 * references, so setItem works only while the views built by createAllViews are in place. Two
 * ViewManager extensions let Anko layouts create the view.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import lv.zentabex.api.sounds.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.conversation.items.VoiceMessageItem
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.media.SingletonSoundPlayer
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.support.v4.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * Shows details of a mrcmp3
 */
class SoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ExtraRoundView<Item>(context, attrs, defStyle) {
    /**
     * The player is shared by the whole app, so isPlaying(uri) tells whether this row's sound is
     * the one playing now.
     */
    private val soundPlayer: SingletonSoundPlayer = App.getInstance().component.getSoundPlayer()

    /**
     * These are nullable so removeAllViews can clear them. setItem dereferences them with !!, so
     * it throws if called after removeAllViews and before createAllViews runs again.
     */
    private var icon: ImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    /**
     * Internal so that code in the same module can read the play control's current icon and label.
     */
    internal var playIcon: ImageView? = null
    internal var playLabel: TextView? = null

    init {
        layoutParams = ViewGroup.LayoutParams(matchParent, dip(88))
        orientation = LinearLayout.HORIZONTAL

        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        val typedVal = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedVal, true)
        // Takes the theme's selectableItemBackground as the foreground, which gives the whole row
        // click feedback.
        foreground = ContextCompat.getDrawable(context, typedVal.resourceId)

        // Builds the children during construction, so a first setItem finds all of them.
        createAllViews()
    }

    override fun setItem(item: Item) {
        icon!!.let { Glide.with(it).load(item.icon).placeholder(R.color.while_loading).centerCrop().into(it) }
        titleView!!.text = item.title
        subtitleView!!.text = item.subtitle
        // A reused row may still show pause or error from an earlier item. This resets it,
        // including the isEnabled = false left by onError.
        isEnabled = true
        playIcon?.setImageSvgResource(R.drawable.ic_play_link)
        playLabel?.setText(R.string.sound_view_play)

        // The parsed URI is both the key checked with isPlaying and the sound passed to the
        // player.
        val uri = Uri.parse(item.mp3)

        // Every setItem replaces the listener, so a click always acts on the latest item's URI. It
        // stops playback if this sound is playing, and otherwise starts it.
        setOnClickListener {
            if (soundPlayer.isPlaying(uri)) {
                soundPlayer.stop()
            } else {
                soundPlayer.play(VoiceMessageItem(uri, -1), object : SingletonSoundPlayer.PlayerListener {
                    // The progress value is ignored, and each playing callback simply shows the
                    // pause state.
                    override fun onPlaying(progress: Int) {
                        playIcon?.setImageSvgResource(R.drawable.ic_pause_link)
                        playLabel?.setText(R.string.sound_view_pause)
                    }

                    override fun onPause() {
                        playIcon?.setImageSvgResource(R.drawable.ic_play_link)
                        playLabel?.setText(R.string.sound_view_play)
                    }

                    // Only the label changes here, so the icon keeps whatever state it last had.
                    override fun onError() {
                        playLabel?.setText(R.string.conversation_error_audio)
                        // Disables clicks on the whole view. setItem sets it back to enabled.
                        isEnabled = false
                    }
                })
            }
        }
    }

    override fun createAllViews() {
        icon = imageView {
            layoutParams = ViewGroup.LayoutParams(dip(88), dip(88))
        }

        verticalLayout {
            // Inside the horizontal parent, matchParent width makes this column fill the space
            // left beside the 88dp image.
            layoutParams = LinearLayout.LayoutParams(matchParent, dip(88))
            horizontalPadding = dip(8)
            verticalGravity = Gravity.CENTER_VERTICAL

            titleView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Subhead
                textColorResource = R.color.black_text
                // One line with an end ellipsis keeps long titles inside the fixed 88dp height.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }.lparams(width = matchParent)

            subtitleView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                textColorResource = R.color.black_text
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }.lparams(width = matchParent)

            space { }.lparams(matchParent, dip(4))

            linearLayout {
                orientation = LinearLayout.HORIZONTAL
                verticalGravity = Gravity.CENTER_VERTICAL

                playIcon = imageView {
                    setImageSvgResource(R.drawable.ic_play_link)
                }.lparams(dip(24), dip(24))

                space { }.lparams(dip(4), wrapContent)

                playLabel = ankoView({ AppCompatTextView(it) }, theme = 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Body1
                    textColorResource = R.color.zentabex_orange
                    setText(R.string.sound_view_play)
                }
            }

        }
    }

    /**
     * Once the references are cleared, listener callbacks that use ?. do nothing, and setItem
     * fails until createAllViews runs again.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        icon = null
        titleView = null
        subtitleView = null
        playIcon = null
        playLabel = null
    }
}

/**
 * Creates a SoundView in an Anko layout without a configuration block.
 */
inline fun ViewManager.soundView(theme: Int = 0): SoundView {
    return ankoView({ SoundView(it) }, theme) {}
}

/**
 * Same as above, but runs init on the new view to configure it.
 */
inline fun ViewManager.soundView(theme: Int = 0, init: SoundView.() -> Unit): SoundView {
    return ankoView({ SoundView(it) } , theme, init)
}
