/*
 * Builds one horizontally scrolling section row from a list of UserBusiness entries. Each entry
 * becomes an expanded card or a compact card, depending on the flag given when the row is created.
 * The cards are built once at construction and returned from items, and the row inflates its own
 * layout from viewType to make a BusinessHorizontalHolder.
 */
package lv.zentabex.app.sections.pages.models

import android.view.LayoutInflater
import android.view.ViewGroup

import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.app.sections.pages.holders.BusinessHorizontalHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerHorizontalItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class BusinessHorizontalItem(id: Long, title: String, expanded: Boolean, apps: List<UserBusiness>) :
    RecyclerHorizontalItem(id, title) {
    private val cards: List<RecyclerItem<*>>

    init {
        // The expanded flag applies to the whole row, so switching card style means building a new
        // item.
        cards = apps.map {
            if (expanded) BusinessExpandedCard(it)
            else BusinessCard(it)
        }
    }

    override val isSeeMore: Boolean get() = true

    override val isSection: Boolean get() = true

    override val items: List<RecyclerItem<*>> get() = cards

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): BusinessHorizontalHolder
            = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)
            .let { BusinessHorizontalHolder(it, callback) }
}
