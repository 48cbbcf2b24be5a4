/*
 * Binds one media entry to its tile. Glide loads the URI into the image, and the play badge shows
 * only for videos. Tapping the image toggles the item's isSelected flag, mirrors it in the
 * checkbox and reports the change to the listener.
 */
package lv.zentabex.app.sections.common.input.pickers.views.content

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import lv.zentabex.app.R
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

/**
 * View holder containing mediaPicker list item's views
 */
class MediaPickerHolder(view: View, var imageView: ImageView, var checkBox: CheckBox,
                        var videoView: ImageView, val listener: MediaPickerItemListener)
    : RecyclerHolder<MediaPickerItem>(view) {

    override fun setItem(item: MediaPickerItem) {
        Glide.with(context).load(item.uri).placeholder(R.color.while_loading).into(imageView)

        videoView.visibility = if (item.isVideo) View.VISIBLE else View.GONE

        checkBox.isChecked = item.isSelected

        imageView.setOnClickListener { view ->
            if (item.isSelected) {
                item.isSelected = false
                checkBox.isChecked = false
                listener.onUnSelected(item)
            } else {
                item.isSelected = true
                checkBox.isChecked = true
                listener.onSelected(item)
            }
        }
    }
}
