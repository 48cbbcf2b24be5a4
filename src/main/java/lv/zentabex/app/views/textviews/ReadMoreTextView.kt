/*
 * Collapses text to a line limit, ends the kept part with an ellipsis, and adds a "read more" link
 * plus optional postfix text below it. setText and setMaxLines store the full text and the limit
 * and set pendingRefresh. rebuildText then runs at once if the view has been measured, or else at
 * the next onDraw. Measuring uses StaticLayouts built with the view's paint, inner width and line
 * spacing. Clicking the link calls onReadMoreClickListener if set; otherwise it lifts the limit
 * and shows the full text with the postfix.
 */
package lv.zentabex.app.views.textviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.os.SystemClock
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import java.util.regex.Pattern
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.utils.MetaSpan

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle) : AdvancedTextView(context, attrs, defStyle) {

    /**
     * The full text as last given to setText. rebuildText requires it to be non-null.
     */
    private var originalText: CharSequence? = null
    private val readMoreText: SpannableString
    /**
     * The requested limit. It stays set even while the TextView itself is switched to
     * Int.MAX_VALUE during a rebuild.
     */
    private var collapsedLines = 0
    /**
     * Set by every change that affects the collapsed text, and cleared at the end of rebuildText.
     */
    private var pendingRefresh = false
    var onReadMoreClickListener: OnClickListener? = null
    /**
     * Assigning a postfix reapplies the stored full text so the postfix appears at once.
     */
    var postFixText: CharSequence? = null
        set(value) {
            field = value
            setText(originalText, BufferType.SPANNABLE)
        }

    // Line spacing used when measuring layouts
    private var lineSpacingAdd = 0f
    private var lineSpacingMult = 1f

    inner class ReadMoreTypefaceSpan(
        var color: Int,
        val onClickListener: OnClickListener
    ) : ClickableSpan() {
        private val tagKey = R.id.id
        private var lastClickTime: Long = 0L
        private val debounceMillis = 1000L

        override fun onClick(widget: View) {
            // If a tag is set under this key, one click is swallowed and the tag is cleared.
            if (widget.getTag(tagKey) != null) {
                widget.setTag(tagKey, null)
                return
            }
            val currentTime = SystemClock.elapsedRealtime()
            // Clicks within 1000 ms of the last accepted one are ignored. For example, after a
            // click accepted at 5000 ms, one at 5800 ms is dropped and one at 6001 ms goes
            // through.
            if (currentTime - lastClickTime > debounceMillis) {
                lastClickTime = currentTime
                onClickListener.onClick(widget)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.typeface = ResourcesCompat.getFont(App.getInstance(), R.font.roboto_medium)
            ds.color = color
            ds.isUnderlineText = false
            ds.isAntiAlias = true
        }
    }

    /**
     * maxLines here resolves to the overridden getter, so the collapsed limit is compared. Only a
     * finite limit other than -1 triggers ellipsizing. A char-by-char comparison then shows
     * whether anything was cut, ignoring spans.
     */
    private fun rebuildText() {
        var workingText: CharSequence = originalText!!

        if (maxLines != -1 && maxLines != Int.MAX_VALUE)
            workingText = ellipsizeIfNeeded(originalText!!)

        if (!equals(workingText, originalText!!)) {
            // super is called so collapsedLines keeps the limit while the view shows every line of
            // the built text.
            super.setMaxLines(Int.MAX_VALUE)

            val ssb = SpannableStringBuilder(workingText)
                .append("\n")
                .append(readMoreText)
            // Trailing content after "read more", only if it's not null or empty
            postFixText?.takeIf { it.isNotEmpty() }?.let {
                ssb
                    .append("\n")
                    .append(SpannableString("\u0000").also { it.setSpan(RelativeSizeSpan(1.5f), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
                ssb.append(it.trim())
            }

            // On API 24 and 25 re-add all spans with MetaSpan ones first
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ssb.getSpans(0, ssb.length, Any::class.java)
                    .sortedWith { first: Any, second: Any ->
                        when {
                            first is MetaSpan -> -1
                            second is MetaSpan -> 1
                            else -> 0
                        }
                    }
                    .map { it to Triple(ssb.getSpanStart(it), ssb.getSpanEnd(it), ssb.getSpanFlags(it)) }
                    .also { spans ->
                        spans.forEach { ssb.removeSpan(it.first) }
                        spans.forEach { ssb.setSpan(it.first, it.second.first, it.second.second, it.second.third) }
                    }
            }

            super.setText(ssb, BufferType.SPANNABLE)
        }  else {
            super.setMaxLines(Int.MAX_VALUE)

            val ssb = SpannableStringBuilder(workingText)
                postFixText?.let { ssb.append(it) }
            super.setText(ssb, BufferType.SPANNABLE)
        }

        pendingRefresh = false
    }

    /**
     * Removes a trailing run of . ! ? , ; : or an ellipsis. For example, "Wait..." becomes "Wait".
     */
    private fun stripTrailingPunctuation(workingText: CharSequence): String {
        val matcher = trailingPunctuation.matcher(workingText)
        return matcher.replaceFirst("")
    }

    /**
     * Line height comes from the first line of an empty layout. The inner height is divided by it
     * as an integer, so 100 px over 24 px lines gives 4.
     */
    private val fullyVisibleLinesCount: Int
        get() {
            val layout = createLayout("")
            val height = height - compoundPaddingTop - compoundPaddingBottom
            val lineHeight = layout.getLineBottom(0)
            return height / lineHeight
        }

    private val linesCount: Int
        get() = if (hasUnlimitedLines()) {
            val fullyVisibleLinesCount = fullyVisibleLinesCount
            if (fullyVisibleLinesCount == -1) 1 else fullyVisibleLinesCount
        } else {
            collapsedLines
        }

    /**
     * Requires collapsedLines of at least 1. Example: with 200 characters and the last allowed
     * line ending at 120, remaining is 80. The first 120 characters are kept, trimmed and stripped
     * of trailing punctuation. Whole words are then dropped from the end until the text plus
     * ellipsis fits, stopping when no space is left.
     */
    private fun truncateToLines(fullText: CharSequence): CharSequence {
        val layout = createLayout(fullText)
        val end = layout.getLineEnd(collapsedLines - 1)
        val length = fullText.length

        var remaining = length - end

        if (remaining < ellipsis.length) {
            remaining = ellipsis.length
        }

        var truncatedText: String = TextUtils.substring(fullText, 0, length - remaining).trim { it <= ' ' }
        truncatedText = stripTrailingPunctuation(truncatedText)

        while (!fitsInLines(truncatedText + ellipsis)) {
            val lastSpaceIndex = truncatedText.lastIndexOf(' ')
            if (lastSpaceIndex == -1) {
                break
            }

            truncatedText = truncatedText.substring(0, lastSpaceIndex).trim { it <= ' ' }
            truncatedText = stripTrailingPunctuation(truncatedText)
        }

        truncatedText += ellipsis
        val clonedSpannable = SpannableStringBuilder(truncatedText)
        // Keep all original spans
        if (fullText is Spanned) {
            // Spans are copied by position from the full text onto the shortened text.
            TextUtils.copySpansFrom(fullText, 0, truncatedText.length, null, clonedSpannable, 0)
        }
        return clonedSpannable
    }

    private fun createLayout(workingText: CharSequence): StaticLayout {
        // The width excludes horizontal padding and includepad is false, so line counts match the
        // text area.
        return StaticLayout(
            workingText,
            paint,
            measuredWidth - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMult,
            lineSpacingAdd,
            false /* includepad */
        )
    }

    private fun hasUnlimitedLines() = collapsedLines == Integer.MAX_VALUE

    private fun fitsInLines(text: CharSequence): Boolean {
        val staticLayout = createLayout(text)
        return staticLayout.lineCount <= linesCount
    }

    private fun ellipsizeIfNeeded(text: CharSequence): CharSequence {
        return if (fitsInLines(text)) text else truncateToLines(text)
    }

    /**
     * Compares characters only, so two texts that differ just in spans count as equal.
     */
    fun equals(a: CharSequence, b: CharSequence): Boolean {
        if (a.length != b.length) {
            return false
        }

        val length = a.length
        for (i in 0 until length) {
            if (a[i] != b[i]) {
                return false
            }
        }

        return true
    }

    @SuppressLint("Override")
    override fun getMaxLines() = collapsedLines

    override fun onDraw(canvas: Canvas) {
        // Rebuild pending text once the view has its size
        if (pendingRefresh)
            rebuildText()

        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A size change only schedules a rebuild when the limit is Int.MAX_VALUE.
        if (hasUnlimitedLines())
            pendingRefresh = true
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        // The values are stored so that createLayout measures with the same spacing the view draws
        // with.
        lineSpacingAdd = add
        lineSpacingMult = mult
        super.setLineSpacing(add, mult)
    }

    override fun setMaxLines(maxLines: Int) {
        // TextView's own limit applies until the scheduled rebuild replaces the text.
        super.setMaxLines(maxLines)
        collapsedLines = maxLines
        pendingRefresh = true
    }

    fun setOnReadMoreColor(color: Int) {
        // Recolors the span already attached to the link text.
        readMoreText.getSpans(0, readMoreText.length, ReadMoreTypefaceSpan::class.java).forEach { it.color = color }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        if (hasUnlimitedLines())
            pendingRefresh = true
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        // This assignment goes through setMaxLines, which restores the TextView limit that a
        // previous rebuild lifted to Int.MAX_VALUE.
        maxLines = collapsedLines
        this.originalText = text
        pendingRefresh = true

        // Before measurement the raw text is shown as is, and onDraw rebuilds it later.
        if (measuredWidth != 0)
            rebuildText()
        else
        // Delegate to TextView before layout
            super.setText(text, type)
    }

    companion object {
        private val ellipsis = "\u2026"
        private val trailingPunctuation = Pattern.compile("[\\.!?,;:\u2026]*$", Pattern.DOTALL)
    }

    init {
        readMoreText = SpannableString(resources.getString(R.string.read_more))
        // The link starts with a fixed opaque ARGB color, which setOnReadMoreColor can change.
        readMoreText.setSpan(ReadMoreTypefaceSpan(
            0xFFFF6600.toInt(),
            {
                onReadMoreClickListener?.onClick(this)
                    ?: run {
                        // With no listener, this expands the view in place using the stored full
                        // text and postfix.
                        super.setMaxLines(Int.MAX_VALUE)
                        super.setText(SpannableStringBuilder(originalText ?: "").append(postFixText?:""), BufferType.SPANNABLE)
                    }
            }),
            0,
            readMoreText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Read the maxLines attribute
        val attrsArray = intArrayOf(android.R.attr.maxLines)
        val typedArray = context.obtainStyledAttributes(attrs, attrsArray, defStyle, 0)

        // Goes through setMaxLines, so collapsedLines is set. The default is Int.MAX_VALUE when
        // the attribute is absent.
        maxLines = typedArray.getInt(0, Integer.MAX_VALUE)

        typedArray.recycle()
    }
}
