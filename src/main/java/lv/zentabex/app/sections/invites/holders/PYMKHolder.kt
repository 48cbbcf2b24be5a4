/*
 * Binds one suggested user to a row: the avatar, the name, a mutual-friends count, and an invite
 * button for non-friends. The last rootView and callback are kept so that, after an invite
 * succeeds, markInvited can flag the user and rebind the same view. The button then switches to
 * its completed look with no click handler. The invite runs through CompositeSubscriber's
 * subscribe, which is given compositeDisposable via getCompositeDisposable, and recycle() clears
 * that container. getSelects lists the user fields this binding reads.
 */
package lv.zentabex.app.sections.invites.holders

import android.view.View
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListPymkHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.profile.UserProfileActivity

class PYMKHolder(val user: UserDefault) : FlexibleHolder, CompositeSubscriber {

    /**
     * These are set on every displayView and stay null until the first bind; markInvited redraws
     * only when both are present.
     */
    private var rootView: View? = null
    private var callback: FlexibleAdapterCallback? = null

    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable

    override fun getLayout(): Int = R.layout.list_pymk_holder

    override fun displayView(
        rootView: View,
        callback: FlexibleAdapterCallback
    ) {
        this.rootView = rootView
        this.callback = callback
        val binding = ListPymkHolderBinding.bind(rootView)
        binding.image.setUser(user)
        binding.name.text = user.title

        val isFriend: Boolean = user.isFriend
        val hasMutualFriends = user.commonFriends != null
        // The count is hidden for friends, for a null count, and for a count of zero or less; e.g.
        // a non-friend with commonFriends = 3 shows the plural string built for 3.
        if (isFriend || !hasMutualFriends || (user.commonFriends ?: 0) <= 0) {
            binding.mutualFriends.visibility = View.GONE
        } else {
            // The count both selects the plural form and fills the format argument.
            binding.mutualFriends.text = rootView.resources.getQuantityString(R.plurals.mutual_friends, user.commonFriends ?: 0, user.commonFriends)
            binding.mutualFriends.visibility = View.VISIBLE
        }

        if (!user.isFriend) {
            binding.actionButton.visibility = View.VISIBLE
            // isInvited is nullable, and null counts as not invited.
            if (user.isInvited ?: false) {
                binding.actionButton.setImageResource(R.drawable.request_as_friend_completed)
                binding.actionButton.setBackgroundResource(R.drawable.button_orange_states)
                // Removing the listener in the invited state stops this row from sending another
                // invite.
                binding.actionButton.setOnClickListener(null)
            } else {
                binding.actionButton.setImageResource(R.drawable.request_as_friend)
                binding.actionButton.setBackgroundResource(R.drawable.button_orange_empty_states)
                binding.actionButton.setOnClickListener { onInviteClicked(this, it) }
            }
        } else {
            binding.actionButton.visibility = View.GONE
        }
        binding.root.setOnClickListener { onProfileClicked(this, it) }
    }

    override fun <T : Throwable> doOnError(error: T) {

    }

    override fun recycle() {
        compositeDisposable.clear()
    }

    // Redraws the last bound view so the button shows the invited state
    private fun markInvited() {
        // The flag is set before redrawing so displayView takes the invited branch; before any
        // bind, only the flag changes.
        user.isInvited = true
        if (rootView != null && callback != null) {
            displayView(rootView!!, callback!!)
        }
    }

    private fun sendInvite() {
        // Sends the signed-in user's id and this user's id converted to Int; any Status that is
        // emitted leads to markInvited, since its content is not checked.
        subscribe(
            App.instance.component.getUserRepository().invite(App.instance.userId_, user.id.toInt())
        ) { onInviteSent(this, it) }
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        private fun onInviteClicked(holder: PYMKHolder, it: View) {
            holder.sendInvite()
        }

        private fun onProfileClicked(holder: PYMKHolder, it: View) {
            UserProfileActivity.Builder(it.context)
                    .user(holder.user)
                    .open()
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onInviteSent(holder: PYMKHolder, it: Status) {
            holder.markInvited()
        }

        /**
         * The fields fetched here must cover what displayView reads: online, commonFriends,
         * isInvited and isFriend, plus the id, image and title, and the image's gm.
         */
        @JvmStatic
        fun getSelects(): List<ApiSelect> = listOf(
            UserDefaultSelect()
                .online()
                .commonFriends()
                .isInvited()
                .isFriend(),
            UserSelect()
                .id()
                .image()
                .title(),
            ImageSelect()
                .gm()
        )

    }
}
