/*
 * Extends a baseline-grid text view with optional emoji replacement, link and user formatting, and
 * its own handling of touches on clickable spans. The replaceEmoji flag is read from a styled
 * attribute at construction and can later only be switched on. While it is on, setText and
 * setFormattedText pass non-empty text through EmojiUtils.replaceAll. A single
 * EmojiTextViewHelper, made on first use, is wired into the transformation method, the all-caps
 * setting and the input filters.
 */
package lv.zentabex.app.views.textviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.emoji.widget.EmojiTextViewHelper
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.utils.text.EmojiUtils
import lv.zentabex.app.utils.text.TextUtils

open class AdvancedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : BaselineGridTextView(context, attrs, defStyleAttr) {
    private var replaceEmoji = false
    private var emojiHelper: EmojiTextViewHelper? = null

    /**
     * Builds the helper on first access and reuses it for every later call.
     */
    private val textViewHelper: EmojiTextViewHelper
        get() {
            if (emojiHelper == null) emojiHelper = EmojiTextViewHelper(this)
            return emojiHelper!!
        }

    init {
        paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.AdvancedTextView)
        replaceEmoji = attrsArray.getBoolean(R.styleable.AdvancedTextView_replaceEmoji, false)
        attrsArray.recycle()

        textViewHelper.updateTransformationMethod()
    }

    @JvmOverloads
    fun setFormattedText(origText: CharSequence?, users: Map<Int, User>?, id: Long? = null) {
        var text = origText
        if (text != null && text.isNotEmpty() && replaceEmoji) {
            text = EmojiUtils.replaceAll(text)
        }
        val builder = SpannableStringBuilder(text ?: "")
        TextUtils.replaceUrls(context, builder, true, id)
        if (users != null && !users.isEmpty()) {
            TextUtils.replaceUsers(builder, users)
        }
        super.setText(builder)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        var consumed = false
        // Only down and up touches are examined. Coordinates are moved into layout space: a touch
        // at x 50 with left padding 10 and scrollX 0 gives layout x 40.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= totalPaddingLeft
            y -= totalPaddingTop
            x += scrollX
            y += scrollY
            val layout = layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val text = text
            if (text is Spanned) {
                // Only the first ClickableSpan covering the touched offset is used.
                val spans = text.getSpans(off, off, ClickableSpan::class.java)
                    .firstOrNull()
                if (spans != null) {
                    // Up fires the span's click, while down selects the span's range so the link
                    // shows as pressed.
                    if (action == MotionEvent.ACTION_UP) spans.onClick(this)
                    else if (action == MotionEvent.ACTION_DOWN && text is Spannable) {
                        // Highlight the touched link
                        val start = text.getSpanStart(spans)
                        val end = text.getSpanEnd(spans)
                        Selection.setSelection(text, start, end)
                    }
                    // Returning true keeps TextView from also handling a touch that landed on a
                    // link.
                    consumed = true
                } else if (text is Spannable) {
                    // A touch outside any link clears a highlight left by an earlier down.
                    Selection.removeSelection(text)
                }
            }
        }

        return if (consumed) {
            true
        } else super.onTouchEvent(event)
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        textViewHelper.setAllCaps(allCaps)
    }

    override fun setFilters(filters: Array<InputFilter>) {
        // The filters go through the emoji helper before TextView receives them.
        super.setFilters(textViewHelper.getFilters(filters))
    }

    /**
     * This only turns replacement on, and it reprocesses the text already shown. Passing false
     * never turns replacement off.
     */
    fun setReplaceEmoji(replace: Boolean) {
        if (replace && !replaceEmoji) {
            replaceEmoji = true
            setText(EmojiUtils.replaceAll(text))
        }
    }

    override fun setText(origText: CharSequence?, type: BufferType) {
        if (origText != null && origText.isNotEmpty() && replaceEmoji) {
            super.setText(EmojiUtils.replaceAll(origText), type)
        } else {
            super.setText(origText, type)
        }
    }

    fun setTextOrHide(text: CharSequence?): Boolean {
        // Null or empty text hides the view with GONE and returns false. Otherwise the view is
        // shown, the text is set and true is returned.
        if (text == null || text.isEmpty()) {
            visibility = GONE
            return false
        }
        visibility = VISIBLE
        setText(text)
        return true
    }

}
