/*
 * Span that opens a user's profile when tapped. It repeats Clickable's tag check and one-second
 * delay between taps instead of extending it. Its drawing keeps the paint's own color and typeface
 * and only removes the underline. The companion wrap helpers return a SpannableStringBuilder whose
 * whole text carries one such span.
 */
package lv.zentabex.app.utils.text.clickable

import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.jvm.JvmStatic
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.sections.profile.UserProfileActivity

class SimpleClickableUser(private val user: User) : ClickableSpan() {
    private val clickId: Int = R.id.id

    private var lastClick: Long = 0

    override fun onClick(widget: View) {
        // A set tag consumes only this tap and is cleared, so the profile does not open for it.
        if (widget.getTag(clickId) != null) {
            widget.setTag(clickId, null)
        } else {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick > 1000) {
                lastClick = now
                UserProfileActivity.Builder(widget.context)
                        .user(user)
                        .open()
            }
        }
    }

    /**
     * Not calling super leaves the color and typeface of the surrounding text in place.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.isAntiAlias = true
    }

    companion object {
        @JvmStatic
        fun wrap(user: User) = wrap(user, user.title)

        @JvmStatic
        fun wrap(user: User, title: String): SpannableStringBuilder {
            return SpannableStringBuilder(title).apply {
                // The span covers the whole title from 0 to length; with exclusive ends, text
                // added at either edge stays outside the link.
                setSpan(SimpleClickableUser(user), 0,
                        length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
