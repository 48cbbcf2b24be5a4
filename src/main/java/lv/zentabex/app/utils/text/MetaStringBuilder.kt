/*
 * Builds text that always keeps one MetaSpan across its full length. The constructors and both
 * append overloads set that same span from 0 to length after the text is created or extended.
 */
package lv.zentabex.app.utils.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import lv.zentabex.app.utils.MetaSpan

class MetaStringBuilder : SpannableStringBuilder {
    private val metaSpan: MetaSpan = MetaSpan()


    constructor() : this("") {
        setSpan(metaSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    constructor(text: CharSequence) : super(text) {
        setSpan(metaSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun append(text: CharSequence?): SpannableStringBuilder {
        val result = super.append(text)
        // Setting a span that is already attached moves it rather than adding a second one. The
        // exclusive flags stop the span from growing by itself, so it is stretched here after each
        // append.
        result.setSpan(metaSpan, 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    override fun append(text: CharSequence?, start: Int, end: Int): SpannableStringBuilder {
        val result = super.append(text, start, end)
        result.setSpan(metaSpan, 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }
}
