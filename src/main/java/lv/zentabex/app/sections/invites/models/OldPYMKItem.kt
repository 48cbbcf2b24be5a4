/*
 * A recycler item that shows one suggested user as a row, using the layout returned by
 * getViewType. The row background follows isSeen. The action button shows the friend-request state
 * for UserDefault users who are not yet friends. When visited is above zero, the secondary line
 * shows a date from DateFormat and the row cannot be dismissed. Otherwise it shows a mutual-friend
 * count for non-friends who have some, and stays hidden in all other cases. Each bound view is
 * tagged with this item.
 */
package lv.zentabex.app.sections.invites.models

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.invites.holders.OldPYMKHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.text.DateFormat

class OldPYMKItem(
    val user: User
) : RecyclerItem<OldPYMKHolder>() {

    /**
     * Above zero, this value is passed as a long to DateFormat.show. It takes the place of the
     * mutual-friends text and turns off dismissal.
     */
    var visited : Int = 0

    // A zero id is replaced by a unique placeholder id
    private val itemId : Long = (if (user.id != null && user.id != 0) user.id else MAX_ID--)!!.toLong()
    var inviteType : Int = 1
    var inviteItemId : Int = App.getInstance().userId_
    var isSeen : Boolean = true

    override fun instantiateViewHolder(
        parent: ViewGroup,
        callback: RecyclerAdapterCallback
    ): OldPYMKHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = OldPYMKHolder(view)

        // A freshly created holder already gets the right dismissability; setViewHolder sets it
        // again on every bind.
        if(visited > 0) holder.dismissable = false
        return holder
    }

    override fun setViewHolder(holder: OldPYMKHolder) {
        // Tagging the row view with the item lets code that holds only the view get back to this
        // model.
        holder.itemView.tag = this

        // Holders are reused, so dismissability is set again for this row.
        holder.dismissable = visited <= 0

        holder.itemView.setBackgroundResource(
            if (isSeen) {
                R.drawable.clickable_states
            } else {
                R.drawable.unseen_clickable_states
            }
        )

        // The item id narrowed to Int, the same value getId returns.
        holder.name.tag = id.toInt()
        holder.name.text = user.title
        holder.userImage.setUser(user)

        holder.separator.visibility = separatorVisibility

        if(user is UserDefault) {
            val ud = user
            holder.run {
                // Friends never see the action button.
                if (!ud.isFriend) {
                    actionButton.visibility = View.VISIBLE
                    // A null isInvited is treated the same as false.
                    if (ud.isInvited == true) {
                        actionButton.setImageResource(R.drawable.request_as_friend_completed)
                        actionButton.setBackgroundResource(R.drawable.button_orange_states)
                    } else {
                        actionButton.setImageResource(R.drawable.request_as_friend)
                        actionButton.setBackgroundResource(R.drawable.button_orange_empty_states)
                    }

                } else {
                    actionButton.visibility = View.GONE
                }
            }

            holder.run {
                // Visited takes priority even for friends. With visited 0, a non-friend and
                // commonFriends 3, the plural text is used; a null commonFriends counts as 0, so
                // the line is hidden.
                if(visited > 0) {
                    DateFormat.show(visited.toLong(), mutualFriends)
                    mutualFriends.visibility = View.VISIBLE

                } else if(!ud.isFriend && (ud.commonFriends ?: 0) > 0) {
                    // The condition above already required commonFriends to be above zero, so it
                    // is non-null here.
                    mutualFriends.text = getQuantityStringAndReplace(R.plurals.mutual_friends, ud.commonFriends!!)
                    mutualFriends.visibility = View.VISIBLE

                } else {
                    mutualFriends.visibility = View.GONE
                }
            }

        } else {
            // Users that are not UserDefault never get the action button.
            holder.actionButton.visibility = View.GONE

            holder.run {
                if (visited > 0) {
                    DateFormat.show(visited.toLong(), mutualFriends)
                    mutualFriends.visibility = View.VISIBLE

                } else {
                    mutualFriends.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fixed when the item is built, so adapter lookups by id stay stable across rebinds.
     */
    override fun getId() : Long {
        return itemId
    }

    /**
     * This layout id is also the resource inflated in instantiateViewHolder.
     */
    override fun getViewType(): Int {
        return R.layout.list_pymk
    }

}
