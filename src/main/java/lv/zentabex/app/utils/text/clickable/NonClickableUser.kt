package lv.zentabex.app.utils.text.clickable

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.JvmStatic
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.R

/**
 * A user's name drawn in the typeface of [Clickable] names but opening nothing; the text colour
 * stays that of the surrounding text.
 */
class NonClickableUser : MetricAffectingSpan() {

    var typeface: Typeface = ResourcesCompat.getFont(App.getInstance(), R.font.roboto_medium)!!

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
        ds.isAntiAlias = true
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }

    companion object {
        /**
         * Without a title the user's own title is shown.
         */
        @JvmStatic
        fun wrap(user: User?, title: String?): SpannableStringBuilder {
            return SpannableStringBuilder(title ?: user?.title ?: "").apply {
                setSpan(NonClickableUser(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
