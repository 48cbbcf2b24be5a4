/*
 * A list item for one emoji. It builds an emoji-aware TextView cell and wraps it in an
 * EmojiHolder, which binds the emoji's text. The item's id comes from the emoji string, so two
 * items with the same string get the same id.
 */
package lv.zentabex.app.sections.common.picker.emoji.models

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiAppCompatTextView
import kotlin.properties.Delegates
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.emoji.EmojiTabs
import lv.zentabex.app.sections.common.picker.emoji.holders.EmojiHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource

class EmojiItem(val emoji: EmojiTabs.Emoji) : RecyclerItem<EmojiHolder>() {

    /**
     * The id is the 32-bit hash of the emoji string, widened to a Long.
     */
    override fun getId(): Long = emoji.value.hashCode().toLong()
    /**
     * A resource id serves as the view type, so these cells are kept apart from other item types
     * in the same adapter.
     */
    override fun getViewType(): Int = R.id.list_emoji_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): EmojiHolder {
        // Delegates.notNull lets the view be assigned inside the builder lambda. Reading it before
        // that assignment throws IllegalStateException.
        var emojiView : TextView by Delegates.notNull()
        AnkoContext.create(parent.context, parent).apply {
            emojiView = ankoView({ EmojiAppCompatTextView(it) }, theme = 0) {
                layoutParams = ViewGroup.LayoutParams(dimen(R.dimen.emoji_size), dimen(R.dimen.emoji_size))
                textAppearance = R.style.TextAppearance_Zentabex_Headline
                textColorResource = R.color.black_text
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER

                val outValue = TypedValue()
                // The borderless selectable background is resolved from the theme and set as the
                // touch foreground only when the attribute resolves. Otherwise the cell has no
                // touch feedback.
                if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
                    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
                }
            }
        }

        return EmojiHolder(emojiView)
    }
}
