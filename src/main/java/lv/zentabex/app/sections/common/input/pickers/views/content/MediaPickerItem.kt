/*
 * Describes one media entry of the picker and builds its tile programmatically with Anko. The tile
 * is a 220dp-wide, full-height frame holding a center-cropped image, a top-right checkbox and a
 * centered 56dp play icon. The built views go to MediaPickerHolder, which binds the item's URI,
 * video flag and selection. The adapter callback is cast to MediaPickerItemListener so that taps
 * reach the selection logic.
 */
package lv.zentabex.app.sections.common.input.pickers.views.content

import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import kotlin.properties.Delegates
import lv.zentabex.app.R
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.checkBox
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

/**
 * List item for media picker sections in input manager.
 */
class MediaPickerItem(private val id: Long, val uri: Uri, val date: Long, val width: Int,
                      val height: Int, val mimeType: String, val isVideo: Boolean) : RecyclerItem<MediaPickerHolder>() {
    override fun getId() = id


    override fun getViewType(): Int = R.id.list_media_picker_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): MediaPickerHolder {
        // Delegates.notNull lets these locals be assigned inside the Anko builder lambdas and read
        // afterwards; reading one before it is assigned throws IllegalStateException.
        var view: View by Delegates.notNull()
        var imageView: ImageView by Delegates.notNull()
        var checkBox: CheckBox by Delegates.notNull()
        var videoView: ImageView by Delegates.notNull()
        // The callback handed to the adapter must implement MediaPickerItemListener; otherwise
        // this cast throws ClassCastException when the first tile is created.
        val mediaItemListener = callback as MediaPickerItemListener

        AnkoContext.create(parent.context, parent).apply {
            view = frameLayout {
                layoutParams = ViewGroup.LayoutParams(dip(220), matchParent)

                imageView = imageView {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    val outValue = TypedValue()
                    // Resolves the theme's selectableItemBackground attribute to a resource id, so
                    // the image draws the standard touch feedback as its foreground.
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
                }.lparams(width = matchParent, height = matchParent)

                checkBox = checkBox {
                    // Because the box is not clickable, touches fall through to the image below
                    // it, whose listener in MediaPickerHolder toggles selection and updates this
                    // box.
                    isClickable = false
                }.lparams(width = wrapContent, height = wrapContent, gravity = Gravity.TOP or Gravity.RIGHT)

                videoView = imageView {
                    setImageSvgResource(R.drawable.player_controls_play)
                }.lparams(width = dip(56), height = dip(56), gravity = Gravity.CENTER)

            }
        }
        return MediaPickerHolder(view, imageView, checkBox, videoView, mediaItemListener)
    }

}
