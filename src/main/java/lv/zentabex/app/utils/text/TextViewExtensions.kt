/*
 * Adds a TextView extension that turns a range of the current text into a colored, clickable link
 * handled by LinkProcessor.
 */
package lv.zentabex.app.utils.text

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import lv.zentabex.app.R
import lv.zentabex.app.utils.url.LinkProcessor

fun TextView.link(
    url: String,
    startInclusive: Int = 0,
    endExclusive: Int = text.length,
    @ColorRes color: Int = R.color.zentabex_orange,
    afterClick: () -> Unit = {}
) {
    // onClick runs LinkProcessor before afterClick. updateDrawState calls super first, so the
    // default link drawing is kept and only its color is replaced.
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            LinkProcessor.process(context, url)
            afterClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, color)
        }
    }
    // The defaults cover the whole current text. The range must lie between 0 and text.length, or
    // setSpan throws.
    val string = SpannableString(text).apply {
        setSpan(span, startInclusive, endExclusive, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(string)
    // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}
