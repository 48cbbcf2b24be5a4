/*
 * Shows the image attachments of a comment being written, passes each remove request to an outside
 * listener, and reports whether every attachment has finished uploading.
 */
package lv.zentabex.app.sections.common.input.attach

import android.content.Context

import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter

class CommentAttachmentAdapter(context: Context) : ComplexRecyclerViewAdapter(context), OnAttachmentActionListener {

    var onAttachmentActionListener: OnAttachmentActionListener? = null

    /**
     * An attachment counts as uploaded once its uploadedId is set; with no attachment items, all()
     * returns true.
     */
    fun isUploaded() = items.filterIsInstance<CommentAttachmentItem>().all { it.data.uploadedId != null }

    override fun onRemove(item: CommentAttachmentItem) {
        onAttachmentActionListener?.onRemove(item)
    }
}
