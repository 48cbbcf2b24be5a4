/*
 * Renders a feed card for a friendship event whose `Friends` list holds one or more users,
 * switching between a single large profile block and a grid of up to six avatars. `displayView`
 * picks the layout by list size, binds images with Glide and builds the headline text. Only the
 * single-friend layout offers an invite button, whose click sends a request through the user
 * repository and, on success, turns the button into its grey "invited" state. Pending requests are
 * held in a `CompositeDisposable` that `recycle` clears.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.say.events.struct.FriendItem
import lv.zentabex.api.say.events.struct.Friends
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListFriendshipHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.MetaStringBuilder
import lv.zentabex.app.utils.text.clickable.ClickableUser
import org.jetbrains.anko.setBackgroundResource
import org.jetbrains.anko.setTextResource

class FriendshipHolder(item: Item) : FeedHolder(item), CompositeSubscriber {

    private lateinit var binding: ListFriendshipHolderBinding
    /**
     * Assigned only in the single-friend branch, so only code reached from that branch's invite
     * button may read it.
     */
    private lateinit var friendItem: FriendItem

    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable

    /**
     * Rebinds the views on each call and sets the visibility of every row in both branches, so a
     * reused view keeps no state from an earlier card.
     */
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)

        binding = ListFriendshipHolderBinding.bind(rootView)

        // The cast throws if the event is not a `Friends` instance.
        val friends = item.event as Friends

        val numberOfHolders = friends.items.size

        if (numberOfHolders == 1) {
            binding.firstFriendRow.visibility = View.GONE
            binding.secondFriendRow.visibility = View.GONE
            binding.oneFriendship.visibility = View.VISIBLE

            friendItem = friends.items.first()

            Glide.with(binding.oneFriendshipImage)
                    .load(friendItem.user.image.gm)
                    .into(binding.oneFriendshipImage)

            binding.oneFriendshipTitle.text = friendItem.user.aktitle

            val commonFriends = friendItem.commonFriends
            // Hides the mutual-friends line when the shown user is the signed-in user. The count
            // is passed twice: once to pick the plural form and once to fill the placeholder, so 3
            // yields the plural form showing "3".
            if (commonFriends > 0 && friendItem.user.id != App.getInstance().userId_) {
                binding.mutualFriends.apply {
                    text = rootView.resources.getQuantityString(R.plurals.friendship_mutual_friends, commonFriends, commonFriends)
                    visibility = View.VISIBLE
                }
            } else {
                binding.mutualFriends.visibility = View.GONE
            }

            binding.sayTextView.postFixText = MetaStringBuilder(rootView.getString(R.string.say_friendship_event_approved_friendship_with))

            binding.oneFriendship.setOnClickListener {
                openFriendProfile(friends, it)
            }

            if (friendItem.user.isFriend) {
                binding.inviteFriend.visibility = View.GONE
            } else {
                // Compared with `true` because `isInvited` is nullable; a null value falls through
                // to the orange, clickable invite button.
                if (friendItem.user.isInvited == true) {

                    binding.inviteFriend.visibility = View.VISIBLE
                    binding.inviteFriend.setTextResource(R.string.say_friendship_event_invited_as_friend)
                    binding.inviteFriend.setBackgroundResource(R.drawable.button_gray_states)
                    // The ARGB literal is too large for `Int`, so Kotlin makes it a `Long`, and
                    // `toInt` keeps its 32 bits.
                    binding.inviteFriend.setTextColor(0xff838488.toInt())
                    binding.inviteFriend.setOnClickListener(null)

                } else {
                    binding.inviteFriend.visibility = View.VISIBLE
                    binding.inviteFriend.setTextResource(R.string.say_friendship_event_invite_friend)
                    binding.inviteFriend.setBackgroundResource(R.drawable.button_orange_states)
                    binding.inviteFriend.setTextColor(Color.WHITE)
                    binding.inviteFriend.setOnClickListener {
                        onInviteClick(this, it)
                    }
                }

            }

        } else {
            binding.firstFriendRow.visibility = View.VISIBLE
            binding.secondFriendRow.visibility = View.GONE
            binding.oneFriendship.visibility = View.GONE

            // Four or five friends also land in the three-avatar case, and only seven or more fill
            // the second row; for example, a size of 4 gives 3.
            val maxHolders = when {
                // Two friends hide last friend
                friends.items.size == 2 -> {
                    binding.friend3.visibility = View.GONE
                    2
                }
                // Fewer than six friends: only the first row of three is shown
                friends.items.size < 6 -> {
                    binding.friend3.visibility = View.VISIBLE
                    3
                }
                else -> {
                    binding.friend3.visibility = View.VISIBLE
                    binding.secondFriendRow.visibility = View.VISIBLE
                    6
                }
            }

            binding.sayTextView.postFixText = (
                    MetaStringBuilder(rootView.getString(R.string.say_friendship_event_approved_friendship_with))
                            .append(" ")
                            .append(
                                    ClickableUser.Builder(rootView.context, friends.items.map { it.user }).setMaxPositions(maxHolders).join()
                            )
            )

            // `take` pairs the first `maxHolders` image views with the items at the same index.
            // For a size of 2, only `friend1` and `friend2` are bound, and `friend3` was already
            // hidden above.
            listOf(binding.friend1, binding.friend2, binding.friend3, binding.friend4, binding.friend5, binding.friend6)
                    .withIndex()
                    .take(maxHolders)
                    .map {
                        Pair(friends.items[it.index].user, it.value)
                    }
                    .forEach { (user, imageView) ->
                        Glide.with(imageView)
                                .load(user.image.gm)
                                .placeholder(R.color.while_loading)
                                .into(imageView)
                        imageView.setOnClickListener {
                            openUserProfile(user, it)
                        }
                    }
        }
    }

    /**
     * Always opens the first item, which in the single-friend layout is the same user as
     * `friendItem`.
     */
    private fun openFriendProfile(friends: Friends, view: View) {
        UserProfileActivity.Builder(view.context)
                .user(friends.items[0].user)
                .open()
    }

    private fun onInviteClick(holder: FriendshipHolder, view: View) {
        holder.sendInvite()
    }

    private fun openUserProfile(user: UserDefault, view: View) {
        UserProfileActivity.Builder(view.context)
                .user(user)
                .open()
    }

    override fun getLayout(): Int = R.layout.list_friendship_holder

    /**
     * Setting the model flag as well as the views means a later `displayView` on this item takes
     * the `isInvited == true` branch and shows the same grey state.
     */
    private fun markInvited() {
        friendItem.user.isInvited = true
        binding.inviteFriend.setTextResource(R.string.say_friendship_event_invited_as_friend)
        binding.inviteFriend.setBackgroundResource(R.drawable.button_gray_states)
        binding.inviteFriend.setTextColor(0xff838488.toInt())
        binding.inviteFriend.setOnClickListener(null)
    }

    /**
     * Opens the post screen for this event, forwarding the keyboard and comment-scroll flags
     * unchanged.
     */
    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)
        SayPostActivity.Builder(context)
                .item(item)
                .showKeyboard(showKeyboard)
                .scrollToComments(scrollToComments)
                .open()
    }

    /**
     * Sends the invite from the signed-in user to the shown friend. The returned `Status` is not
     * inspected, so any successful emission marks the button as invited.
     */
    private fun sendInvite() {
        subscribe(
                App.getInstance().component.getUserRepository()
                        .invite(App.getInstance().userId_, friendItem.user.id),
                { status -> onInviteSent(this, status) }
        )
    }

    private fun onInviteSent(holder: FriendshipHolder, status: Status) {
        holder.markInvited()
    }

    /**
     * Errors are swallowed. `markInvited` is then never called, so the button stays orange and
     * clickable and the user can tap it again.
     */
    override fun <T : Throwable?> doOnError(error: T) = Unit

    override fun recycle() {
        super.recycle()
        // Dropping pending requests here keeps a late invite response from changing the views
        // after they are rebound to another item.
        compositeDisposable.clear()
    }
}
