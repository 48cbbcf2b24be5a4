/*
 * Callbacks for reply and delete actions on a single comment item.
 */
package lv.zentabex.app.sections.common.comments

import lv.zentabex.app.sections.common.comments.items.CommentItem

interface OnCommentActionListener {
    fun onReply(item: CommentItem)
    fun onDelete(item: CommentItem)
}
