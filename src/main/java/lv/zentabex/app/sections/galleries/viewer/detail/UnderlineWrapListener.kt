package lv.zentabex.app.sections.galleries.viewer.detail

import android.text.Spannable
import android.text.style.UnderlineSpan
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.utils.text.clickable.ClickableUser

/**
 * Wraps a user's name as a clickable user, underlined. The underline span is set after the
 * clickable one, so it draws over the clickable's plain style.
 */
object UnderlineWrapListener : (User, String) -> CharSequence {
    override fun invoke(user: User, title: String): CharSequence {
        return ClickableUser.wrap(user, title).apply {
            setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
