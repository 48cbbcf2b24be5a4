/*
 * A blank placeholder item whose view is an empty square the size of an emoji cell, so it can fill
 * grid slots.
 */
package lv.zentabex.app.sections.common.picker.emoji.models

import android.view.View
import android.view.ViewGroup
import kotlin.properties.Delegates
import lv.zentabex.app.R
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dimen
import org.jetbrains.anko.view

/**
 * The caller supplies the id, unlike EmojiItem, which takes its id from its text.
 */
class EmptyEmojiItem(id: Long) : RecyclerItem<EmptyEmojiItem.EmptyEmojiHolder>() {

    private val id: Long = id
    override fun getId() = id
    override fun getViewType(): Int = R.id.list_empty_emoji_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): EmptyEmojiHolder {
        var view : View by Delegates.notNull()
        AnkoContext.create(parent.context, parent).apply {
            // Only size is set, matching EmojiItem's cell dimensions, so placeholders line up with
            // real emoji.
            view = view {
                layoutParams = ViewGroup.LayoutParams(dimen(R.dimen.emoji_size), dimen(R.dimen.emoji_size))
            }
        }

        return EmptyEmojiHolder(view)
    }

    class EmptyEmojiHolder(view: View) : RecyclerHolder<EmptyEmojiItem>(view) {
        /**
         * There is nothing to bind, because the view shows no content.
         */
        override fun setItem(item: EmptyEmojiItem) {

        }
    }
}
