package lv.zentabex.app.sections.common.picker.emoji.holders

import android.widget.TextView
import lv.zentabex.app.sections.common.picker.emoji.models.EmojiItem
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

/**
 * Binds an EmojiItem by showing its emoji string in the TextView that is the holder's whole item
 * view.
 */
class EmojiHolder(emojiView: TextView) : RecyclerHolder<EmojiItem>(emojiView) {

    private val textView : TextView = emojiView

    override fun setItem(item: EmojiItem) {
        textView.text = item.emoji.value
    }
}
