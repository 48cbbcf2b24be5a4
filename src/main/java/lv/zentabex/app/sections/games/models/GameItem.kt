/*
 * Wraps one app as a recycler row whose view type is the list_game_item layout, which it also
 * inflates for a GameHolder.
 */
package lv.zentabex.app.sections.games.models

import android.view.LayoutInflater
import android.view.ViewGroup
import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.app.R
import lv.zentabex.app.sections.games.holders.GameHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class GameItem(val userApi: UserApi) : RecyclerItem<GameHolder>() {

    override fun instantiateViewHolder(
        parent: ViewGroup,
        callback: RecyclerAdapterCallback
    ): GameHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return GameHolder(view)
    }

    override fun getId(): Long {
        // The row id is the app id, read as an Int and widened to Long.
        return userApi.id.toInt().toLong()
    }

    override fun getViewType(): Int {
        return R.layout.list_game_item
    }
}
