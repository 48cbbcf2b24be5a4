/*
 * Binds a TimestampItem by showing its preformatted date string in the supplied TextView, changing
 * nothing else.
 */
package lv.zentabex.app.sections.conversations.conversation.viewholders

import android.view.View
import android.widget.TextView
import lv.zentabex.app.sections.conversations.conversation.items.TimestampItem
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class TimestampHolder(view: View, private val textView: TextView) : RecyclerHolder<TimestampItem>(view) {

    override fun setItem(item: TimestampItem) {
        textView.text = item.date
    }

}
