/*
 * Wraps a User as a selectable list row that inflates the friend layout into a FriendHolder. The
 * layout resource doubles as the view type, and the user's id serves as the item's id.
 */
package lv.zentabex.app.sections.friends.models

import android.view.LayoutInflater
import android.view.ViewGroup
import lv.zentabex.api.search.struct.UserItem
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.sections.friends.holders.FriendHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

data class FriendItem(
    val user: User,
    val ts: Int?
) : RecyclerItem<FriendHolder>() {

    /**
     * Declared in the class body, so it is left out of the data-class equals, hashCode and copy.
     */
    var isWhiteBackground = false

    init {
        isSelectable = true
    }

    /**
     * This body runs after the init block, so an item built from a bare User is selectable, spans
     * the full width and keeps ts as null.
     */
    constructor(user: User) : this(user, null) {
        fullSpan = true
    }

    /**
     * Chains through the User constructor, so fullSpan is set too, then replaces the default
     * selectability with the item's own flag.
     */
    constructor(userItem: UserItem) : this(userItem.user) {
        isSelectable = userItem.selectable
    }

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback?): FriendHolder {
        return FriendHolder(
                LayoutInflater
                        .from(parent.context)
                        .inflate(getViewType(), parent, false)
        )
    }

    override fun getId() = user.id.toLong()
    override fun getViewType() = R.layout.list_friend

}
