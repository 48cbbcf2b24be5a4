/*
 * Turns a list of apps into a titled horizontal row: each app becomes a GameItem, and a
 * GamesHorizontalHolder, given the adapter callback, shows them. The row reports itself as a
 * section with a see-more entry.
 */
package lv.zentabex.app.sections.games.models

import android.view.LayoutInflater
import android.view.ViewGroup
import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.app.sections.games.holders.GamesHorizontalHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerHorizontalItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class GamesHorizontalItem(id: Long, title: String, apps: List<UserApi>) :
    RecyclerHorizontalItem(id, title) {

    /**
     * The GameItem list is built once here, so items returns the same list on every read.
     */
    private val gameItems: List<RecyclerItem<*>> = apps.map { GameItem(it) }

    override fun instantiateViewHolder(
        parent: ViewGroup,
        callback: RecyclerAdapterCallback
    ): GamesHorizontalHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return GamesHorizontalHolder(view, callback)
    }

    override val items: List<RecyclerItem<*>> get() {
        return gameItems
    }

    override val isSection: Boolean get() {
        return true
    }

    override val isSeeMore: Boolean get() {
        return true
    }
}
