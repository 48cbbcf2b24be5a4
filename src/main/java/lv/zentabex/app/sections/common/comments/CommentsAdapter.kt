/*
 * Adapter that is itself the comment action listener and forwards delete and reply actions to
 * onCommentActionListener; while that is null the actions are dropped.
 */
package lv.zentabex.app.sections.common.comments

import android.content.Context
import lv.zentabex.app.sections.common.comments.items.CommentItem
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter

class CommentsAdapter(
        context: Context
) : ComplexRecyclerViewAdapter(context), OnCommentActionListener {

    var onCommentActionListener: OnCommentActionListener? = null

    override fun onDelete(item: CommentItem) {
        onCommentActionListener?.onDelete(item)
    }

    override fun onReply(item: CommentItem) {
        onCommentActionListener?.onReply(item)
    }

}
