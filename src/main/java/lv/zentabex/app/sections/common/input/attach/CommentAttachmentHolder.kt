/*
 * Binds one attachment row: Glide loads the media URI into the thumbnail and shows a loading
 * colour until it is ready. The remove button reports this row's item to the listener that
 * CommentAttachmentItem supplies when it creates the holder.
 */
package lv.zentabex.app.sections.common.input.attach

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

import lv.zentabex.app.R
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class CommentAttachmentHolder(
        itemView: View,
        var imageView: ImageView,
        var removeView: ImageView,
        var listener: OnAttachmentActionListener
) : RecyclerHolder<CommentAttachmentItem>(itemView) {
    override fun setItem(item: CommentAttachmentItem) {
        Glide.with(context).load(item.data.uri).placeholder(R.color.while_loading).into(imageView)

        // Each bind replaces the earlier click listener, so a recycled holder always reports the
        // item it currently shows.
        removeView.setOnClickListener { listener.onRemove(item) }
    }
}
