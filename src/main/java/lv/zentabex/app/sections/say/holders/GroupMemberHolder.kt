/*
 * Renders a feed entry announcing that users joined a group, and handles its popup menu.
 * displayView casts the item's event to GroupsMember and builds the text from a placeholder string
 * followed by the clickable names of every listed member. Tapping the entry opens SayPostActivity
 * for the item. The menu's group-follow action sends an unfollow request for the item's user, and
 * once the response says that user is no longer followed it posts a UserEvent.Unfollow on the
 * default EventBus.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View

import lv.zentabex.api.say.Follow
import lv.zentabex.api.say.events.struct.GroupsMember
import lv.zentabex.api.say.struct.FollowRe
import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListGroupMemberHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.MetaStringBuilder
import lv.zentabex.app.utils.text.clickable.ClickableUser

import org.greenrobot.eventbus.EventBus

class GroupMemberHolder(item: Item):FeedHolder(item) {
    override fun getLayout(): Int = R.layout.list_group_member_holder

    override fun getMenu(): Int
        = R.menu.group_member_holder

    /**
     * Assigned in displayView, so reading it before the view is bound throws.
     */
    private lateinit var binding: ListGroupMemberHolderBinding

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)
        binding = ListGroupMemberHolderBinding.bind(rootView)

        // The cast throws if the event is not a GroupsMember, so this holder only works for items
        // carrying that event.
        val groupsEvent = item.event as GroupsMember
        binding.sayTextView.postFixText = (
            MetaStringBuilder(binding.root.getString(R.string.groups_member_placeholder)).append(" ").append(
                ClickableUser.Builder(binding.root.context, groupsEvent.items.map { it.user })
                    .setMaxPositions(groupsEvent.items.size).join()
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        menu.findItem(R.id.popup_button_group_follow).isVisible = !hideMeta
    }

    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)

        SayPostActivity.Builder(context).item(item)
            .showKeyboard(showKeyboard)
            .scrollToComments(scrollToComments)
            .open()
    }

    override fun onOptionsItemSelected(context: Context, menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.popup_button_group_follow -> {
                // follow = false makes this an unfollow request aimed at the item's user, and the
                // pending call is kept in requestReference.
                val call = Follow().apply {
                    follow = false
                    uid = this@GroupMemberHolder.item.user.id
                    setOnSuccessListener {
                        postUnfollowEvent(it)
                    }
                }
                requestReference.add(App.getInstance().call(call))
                true
            }
            else -> super.onOptionsItemSelected(context, menuItem)
        }
    }

    private fun postUnfollowEvent(follow: FollowRe) {
        // The event is posted only when the response reports isFollowing false, and the id is
        // narrowed to Int for UserEvent.Unfollow.
        if (!follow.isFollowing) {
            EventBus.getDefault().post(UserEvent.Unfollow(item.user.id.toInt()))
        }
    }
}
