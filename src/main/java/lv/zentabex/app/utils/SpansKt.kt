/*
 * Helpers that list a text's spans or wrap text in a span that covers its whole length. The
 * CharSequence variants copy the text into a new SpannableString. Spannable.withSpan changes its
 * receiver in place.
 */
@file:JvmName("SpansKt")

package lv.zentabex.app.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Asking for Any returns every span of every type.
 */
val Spanned.spans: Array<Any> get() = getSpans(0, length, Any::class.java)

fun <T> Spanned.getSpans(type: Class<T>): Array<T> = getSpans(0, length, type)

fun CharSequence.toMeta(): Spannable {
    val span = MetaSpan()
    val spannable = SpannableString(this)
    spannable.setSpan(span, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * With no spans, the text is copied with one exclusive span. Otherwise it is copied into a builder
 * that keeps the existing spans. The meta span is attached before the text is appended and is then
 * stretched to cover the whole length. Its inclusive flags let it grow with text inserted at
 * either end.
 */
fun Spanned.toMeta(): Spannable {
    val existingSpans = getSpans(0, length, Any::class.java)
    if (existingSpans.isEmpty()) {
        // Spanned isn't Spannable, so this call resolves to the CharSequence variant with its
        // default flags.
        return withSpan(MetaSpan())
    }
    return SpannableStringBuilder().also {
        val span = MetaSpan()
        it.setSpan(span, 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        it.append(this)
        it.setSpan(span, 0, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

fun Spannable.withSpan(span: Any, flags: Int): Spannable {
    setSpan(span, 0, length, flags)
    return this
}

fun CharSequence.withSpan(span: Any, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): Spannable {
    val spannable = SpannableString(this)
    spannable.setSpan(span, 0, spannable.length, flags)
    return spannable
}

fun CharSequence?.nullToEmpty(): CharSequence {
    return this ?: ""
}

fun CharSequence.toBold(): Spannable {
    return this.withSpan(BoldSpan())
}

fun CharSequence.toSpannable(): SpannableString = SpannableString(this)
