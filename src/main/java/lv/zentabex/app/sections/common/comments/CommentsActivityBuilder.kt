/*
 * Writes the comment opening options into the launch intent read by CommentsActivity; each setter
 * returns the builder for chaining.
 */
package lv.zentabex.app.sections.common.comments

import android.content.Context
import lv.zentabex.app.utils.ActivityBuilder

abstract class CommentsActivityBuilder(
        context: Context,
        clazz: Class<*>
) : ActivityBuilder(context, clazz) {

    // open comments list on create
    fun scrollToComments(scrollToComments: Boolean) = apply {
        intent.putExtra("scroll_to_comments", scrollToComments)
    }

    // open specified comment id
    fun scrollToCommentId(scrollToCommentId: Int? = null) = apply {
        // A null id leaves the intent untouched; a set id also turns on scroll_to_comments.
        if (scrollToCommentId != null) {
            intent.putExtra("scroll_to_comments", true)
            intent.putExtra("scroll_to_comment_id", scrollToCommentId)
        }
    }

    // show keyboard on open
    fun showKeyboard(showKeyboard: Boolean) = apply {
        intent.putExtra("show_keyboard", showKeyboard)
    }

}
