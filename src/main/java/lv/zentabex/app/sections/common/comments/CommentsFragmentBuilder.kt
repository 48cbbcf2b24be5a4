/*
 * Puts the comment opening options into the fragment arguments under the same keys the activity
 * builder uses.
 */
package lv.zentabex.app.sections.common.comments

import androidx.fragment.app.Fragment
import lv.zentabex.app.utils.FragmentBuilder

abstract class CommentsFragmentBuilder<T : Fragment>(
        clazz: Class<T>
) : FragmentBuilder<T>(clazz) {

    // open comments list on create
    fun scrollToComments(scrollToComments: Boolean) = apply {
        args.putBoolean("scroll_to_comments", scrollToComments)
    }

    // open specified comment id
    fun scrollToCommentId(scrollToCommentId: Int?) = apply {
        args.apply {
            // Unlike the activity builder, a set id here does not also set scroll_to_comments;
            // null adds nothing.
            if (scrollToCommentId != null) {
                putInt("scroll_to_comment_id", scrollToCommentId)
            }
        }
    }

    // show keyboard on open
    fun showKeyboard(showKeyboard: Boolean) = apply {
        args.putBoolean("show_keyboard", showKeyboard)
    }

}
