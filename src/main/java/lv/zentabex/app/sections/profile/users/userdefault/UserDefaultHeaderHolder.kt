/*
 * Builds the profile header for one user and wires its buttons to server calls that change how the
 * viewer relates to that user: invite, cancel invite, unfriend, favorite, block, unblock, report
 * and invisibility. displayView reads userDefault, hasBlocked and getStatusRe and picks which
 * controls show and what they do. Most success callbacks change userDefault and call displayView
 * again on the same root view, so the header shows the new state without reloading; block and
 * unblock ask the listener to refresh instead. Pending requests are kept in references and the
 * composite disposable, and recycle cancels and clears them.
 */
package lv.zentabex.app.sections.profile.users.userdefault

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.invitations.Cancel
import lv.zentabex.api.say.Follow
import lv.zentabex.api.say.struct.FollowRe
import lv.zentabex.api.services.SetInvisibility
import lv.zentabex.api.services.struct.GetStatusRe
import lv.zentabex.api.support.PoliceReport
import lv.zentabex.api.users.Block
import lv.zentabex.api.users.Unblock
import lv.zentabex.api.users.Unfriend
import lv.zentabex.api.users.struct.HasBlockedRe
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListUserDefaultHeaderHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.gifts.SendGiftsFragment
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.utils.dialogs.EditTextDialog
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.extensions.setLeftDrawableResource
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.views.image.UserImageViewKt.UserImageListener
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import timber.log.Timber

/**
 * The flags are fixed for the life of the holder, while userDefault is changed in place by the
 * success callbacks. A null hasBlocked is treated as "no block", and a null getStatusRe hides the
 * visibility row.
 */
class UserDefaultHeaderHolder(
    val userDefault: UserDefault,
    private val isOwner: Boolean,
    private val canSendMessages: Boolean,
    private val canSendGifts: Boolean,
    private val canFavorite: Boolean,
    private val hasBlocked: HasBlockedRe?,
    val getStatusRe: GetStatusRe?,
    private val listener: Listener
): FlexibleHolder, CompositeSubscriber {

    /**
     * Gathers the handles returned by App.instance.call so that recycle can cancel every request
     * this holder started.
     */
    private val references = RequestReference()
    /**
     * Returned by getCompositeDisposable for the CompositeSubscriber interface; recycle clears it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable
    /**
     * binding and callback stay null until the first displayView, which stores them so
     * markAsInvited can render again later from outside a click handler.
     */
    private var binding: ListUserDefaultHeaderHolderBinding? = null
    private var callback: FlexibleAdapterCallback? = null

    /**
     * refresh runs after a block or unblock succeeds, imageClicked runs on an avatar tap, and
     * editClicked runs from the owner-only edit button.
     */
    interface Listener {
        fun refresh()
        fun imageClicked(v: View?)
        fun editClicked()
    }

    override fun getLayout(): Int = R.layout.list_user_default_header_holder

    /**
     * Can run many times on the same root view. Every run binds it again and replaces the click
     * listeners, so state changes take effect by calling it again.
     */
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        val binding = ListUserDefaultHeaderHolderBinding.bind(rootView)
        this.binding = binding
        this.callback = callback

        binding.userImage.setUser(userDefault, object : UserImageListener {
            override fun getImage(): String = userDefault.image.middle
        })
        binding.userImage.setOnClickListener { onImageClicked(this, it) }
        binding.title.text = userDefault.title
        binding.edit.also {
            if (isOwner) {
                it.visibility = View.VISIBLE
                it.setOnClickListener { onEditClicked(this, it) }
            } else {
                it.visibility = View.GONE
            }
        }

        if (userDefault.isVerified) {
            binding.verifiedIcon.visibility = View.VISIBLE
        }

        binding.city.setTextOrHide(userDefault.city)

        // Only `SEX_MAN` picks the masculine strings. Any other value, including null, uses the
        // feminine form.
        val man = userDefault.sex == UserDefault.SEX_MAN
        // online wins over lastSeen. A null or non-positive lastSeen hides the line, so lastSeen =
        // 0 with online = null gives no description.
        userDefault.let {
            if (it.online != null) {
                binding.description.visibility = View.VISIBLE
                binding.description.textResource = R.string.profile_last_seen_online
            } else if ((it.lastSeen ?: 0) > 0) {
                // The non-null assertion relies on the check above, which only passes when
                // lastSeen is non-null and above 0.
                val dateText = DateFormat.show(
                    userDefault.lastSeen!!.toLong(),
                    binding.description.context
                )

                val lineText = binding.description.getString(
                    if (man) R.string.profile_last_seen_sex_man else R.string.profile_last_seen_sex_woman
                ) + " " + dateText

                binding.description.visibility = View.VISIBLE
                binding.description.text = lineText
            } else {
                binding.description.visibility = View.GONE
            }
        }

        // The action row shows when the id is unknown or differs from the signed-in user id, so it
        // is hidden only on the viewer's own profile.
        binding.profileActions.visibility = if (userDefault.id == null
            || userDefault.id!!.toInt() != App.instance.userId_
        ) View.VISIBLE else View.GONE

        // The spacer mirrors the action row: 0dp when the actions show, 16dp on the viewer's own
        // profile in their place.
        binding.profileActionsHelper.layoutParams.let {
            it.height = binding.profileActionsHelper.context.dip(
                if (userDefault.id == null || userDefault.id!!.toInt() != App.instance.userId_)
                    0 else 16
            )
        }

        // Only when neither block flag is true, with a null hasBlocked counting as neither, are
        // the normal invite, favorite, message and gift controls shown.
        if (hasBlocked?.they != true && hasBlocked?.you != true) {
            binding.profileBlocked.visibility = View.GONE
            binding.inviteFavoriteWrapper.visibility = View.VISIBLE

            if (canSendGifts) {
                binding.sendGift.visibility = View.VISIBLE
                binding.sendGiftDivider.visibility = View.VISIBLE
            } else {
                binding.sendGift.visibility = View.GONE
                binding.sendGiftDivider.visibility = View.GONE
            }

            if (canSendMessages) {
                binding.sendMessage.visibility = View.VISIBLE
                binding.sendMessageDivider.visibility = View.VISIBLE
            } else {
                binding.sendMessage.visibility = View.GONE
                binding.sendMessageDivider.visibility = View.GONE
            }

            // The invite button has three states. isInvited is checked first, so a user flagged
            // both invited and friend shows the cancel-invitation state.
            if (userDefault.isInvited == true) {
                binding.profileInvite.setLeftDrawableResource(R.drawable.user_friend_active)
                binding.profileInvite.textColorResource = R.color.zentabex_orange
                binding.profileInvite.textResource =
                    if (man) {
                        R.string.profile_invited_already
                    } else {
                        R.string.profile_invited_woman_already
                    }
                binding.profileInvite.setOnClickListener {
                    showCancelInvitationDialog(this, rootView, callback, it)
                }
            } else if (userDefault.isFriend) {
                binding.profileInvite.setLeftDrawableResource(R.drawable.user_friend_active)
                binding.profileInvite.textColorResource = R.color.zentabex_orange
                binding.profileInvite.textResource = R.string.profile_friend_already
                binding.profileInvite.setOnClickListener {
                    showBreakFriendshipDialog(this, rootView, callback, it)
                }
            } else {
                binding.profileInvite.setLeftDrawableResource(R.drawable.user_friend)
                binding.profileInvite.textColorResource = R.color.caption
                binding.profileInvite.textResource = R.string.profile_invite_as_friend
                binding.profileInvite.setOnClickListener { onInviteClicked(this, it) }
            }

            // The icon and color depend only on isFavorite == true, so a null value renders like
            // false, matching the toggle in onFavoriteClicked.
            if (canFavorite) {
                binding.profileFavorite.visibility = View.VISIBLE

                binding.profileFavorite.setLeftDrawableResource(
                    if (userDefault.isFavorite == true)
                        R.drawable.user_favorite_active
                    else R.drawable.user_favorite
                )

                binding.profileFavorite.textColorResource =
                    if (userDefault.isFavorite == true) {
                        R.color.zentabex_orange
                    } else {
                        R.color.caption
                    }

                binding.profileFavorite.setOnClickListener {
                    onFavoriteClicked(this, rootView, callback, it)
                }
            } else {
                binding.profileFavorite.visibility = View.GONE
            }

            // The blocked branch below reuses the message and gift controls for block and report,
            // so their icon, color, text and listener must be reset here on every render.
            binding.sendMessageIcon.setImageResource(R.drawable.lapa_email)
            binding.sendMessageLabel.textColorResource = R.color.caption
            binding.sendMessageLabel.textResource = R.string.profile_send_message
            binding.sendMessage.setOnClickListener { onSendMessageClicked(this, it) }

            binding.sendGiftIcon.setImageResource(R.drawable.user_gift)
            binding.sendGiftLabel.textColorResource = R.color.caption
            binding.sendGiftLabel.textResource = R.string.profile_send_gift
            binding.sendGift.setOnClickListener { onSendGiftClicked(this, it) }
        } else {
            // When either side has blocked, the message control becomes a block or unblock toggle
            // and the gift control becomes a report button.
            binding.profileBlocked.visibility = View.VISIBLE
            binding.sendMessage.visibility = View.VISIBLE

            // The assertion holds because reaching this branch needs hasBlocked to be non-null
            // with a true flag. For example, you = false and they = true shows "blocked by other"
            // and offers to block back.
            if (hasBlocked!!.you) {
                binding.profileBlocked.textResource = R.string.profile_blocked_by_you
                binding.sendMessageLabel.textColorResource = R.color.zentabex_orange
                binding.sendMessageLabel.textResource = R.string.profile_unblock
                binding.sendMessageIcon.setImageResource(R.drawable.user_blocked_active)
                binding.sendMessage.setOnClickListener { onUnblockClicked(this, it) }
            } else {
                binding.profileBlocked.textResource = R.string.profile_blocked_by_other
                binding.sendMessageLabel.textColorResource = R.color.caption
                binding.sendMessageLabel.textResource = R.string.profile_block
                binding.sendMessageIcon.setImageResource(R.drawable.user_blocked)
                binding.sendMessage.setOnClickListener { onBlockClicked(this, it) }
            }

            binding.sendMessageDivider.visibility = View.GONE
            binding.inviteFavoriteWrapper.visibility = View.GONE
            binding.sendGift.visibility = View.VISIBLE
            binding.sendGiftLabel.textColorResource = R.color.caption
            binding.sendGiftLabel.textResource = R.string.profile_report
            binding.sendGiftIcon.setImageResource(R.drawable.comment_police)
            binding.sendGiftDivider.visibility = View.VISIBLE
            binding.sendGift.setOnClickListener { onReportClicked(this, it) }
        }

        // The visibility row is shown only on the viewer's own profile and only when a status
        // response was supplied.
        if (userDefault.id == null || userDefault.id!!.toInt() != App.instance.userId_ ||
            getStatusRe == null) {
            binding.profileVisibility.visibility = View.GONE
        } else {
            binding.profileVisibility.visibility = View.VISIBLE
            // With an active status the row toggles invisibility directly. Otherwise it always
            // shows the "visible" look and opens payment on a tap.
            if (getStatusRe.active == true) {
                if (userDefault.isInvisible == true) {
                    binding.profileVisibilityText.textResource = R.string.profile_visibility_invisible
                    binding.profileVisibilityText.textColorResource = R.color.zentabex_orange
                    binding.profileVisibilityText.setLeftDrawableSvgResource(R.drawable.ic_eye_closed)
                } else {
                    binding.profileVisibilityText.textResource = R.string.profile_visibility_visible
                    binding.profileVisibilityText.textColorResource = R.color.caption
                    binding.profileVisibilityText.setLeftDrawableSvgResource(R.drawable.ic_eye)
                }
                binding.profileVisibility.setOnClickListener {
                    onVisibilityClicked(this, rootView, callback, it)
                }
            } else {
                binding.profileVisibilityText.textResource = R.string.profile_visibility_visible
                binding.profileVisibilityText.textColorResource = R.color.caption
                binding.profileVisibilityText.setLeftDrawableSvgResource(R.drawable.ic_eye)
                binding.profileVisibility.setOnClickListener { openVisibilityPayment(it) }
            }
        }
    }

    /**
     * Cancels every request started through references and clears the subscriptions of this
     * holder.
     */
    override fun recycle() {
        references.cancel()
        compositeDisposable.clear()
    }

    /**
     * An empty override of CompositeSubscriber's error hook, so an error that reaches it changes
     * no state and shows nothing.
     */
    override fun <T: Throwable?> doOnError(error: T) { }

    /**
     * The handlers are static and get the holder as an argument, so each lambda passes this, the
     * root view and the callback it needs to render again.
     */
    companion object {
        private fun onImageClicked(holder: UserDefaultHeaderHolder, v: View) {
            holder.listener.imageClicked(v)
        }

        /**
         * Nothing is sent unless the positive button is pressed. The negative button has a null
         * listener, so it only closes the dialog.
         */
        private fun showCancelInvitationDialog(holder: UserDefaultHeaderHolder, rootView: View, callback: FlexibleAdapterCallback, view: View) {
            AlertDialog.Builder(view.context)
                .setTitle(R.string.profile_cancel_invitation_title)
                .setMessage(R.string.profile_cancel_invitation_text)
                .setPositiveButton(R.string.profile_cancel_invitation_yes) { _, _ ->
                    cancelInvitation(holder, rootView, callback, view)
                }
                .setNegativeButton(R.string.profile_cancel_invitation_no, null)
                .show()
        }

        /**
         * The request carries the target user's id as uid. The success listener renders the result
         * again on the same root view.
         */
        private fun cancelInvitation(holder: UserDefaultHeaderHolder, rootView: View, callback: FlexibleAdapterCallback, view: View) {
            val call = Cancel()
            call.type = 1
            call.uid = holder.userDefault.id
            call.setOnSuccessListener { onInvitationCancelled(holder, rootView, callback, it) }
            holder.references.add(App.instance.call(call))
        }

        /**
         * Both flags are cleared, so the rendering that follows takes the third branch and shows
         * the plain "invite as friend" button again.
         */
        private fun onInvitationCancelled(holder: UserDefaultHeaderHolder, rootView: View, callback: FlexibleAdapterCallback, status: Status) {
            holder.userDefault.isFriend = false
            holder.userDefault.isInvited = false
            holder.displayView(rootView, callback)
        }

        private fun showBreakFriendshipDialog(holder: UserDefaultHeaderHolder, rootView: View, callback: FlexibleAdapterCallback, view: View) {
            AlertDialog.Builder(view.context)
                .setTitle(R.string.profile_break_friendship_title)
                .setMessage(R.string.profile_break_friendship_text)
                .setPositiveButton(R.string.profile_break_friendship_yes) { _, _ ->
                    breakFriendship(holder, rootView, callback, view)
                }
                .setNegativeButton(R.string.profile_break_friendship_no, null)
                .show()
        }

        private fun breakFriendship(holder: UserDefaultHeaderHolder, rootView: View, callback: FlexibleAdapterCallback, view: View) {
            val call = Unfriend()
            call.uid = holder.userDefault.id
            call.setOnSuccessListener { onFriendshipBroken(holder, rootView, callback, it) }
            holder.references.add(App.instance.call(call))
        }

        /**
         * isFavorite is cleared too, so after this rendering the favorite control, if shown,
         * appears inactive.
         */
        private fun onFriendshipBroken(holder: UserDefaultHeaderHolder, rootView: View, callback: FlexibleAdapterCallback, it: Status) {
            holder.userDefault.isFriend = false
            holder.userDefault.isInvited = false
            holder.userDefault.isFavorite = false
            holder.displayView(rootView, callback)
        }

        /**
         * Unlike the other actions, this one goes through the user repository and a subscription
         * instead of App.instance.call.
         */
        private fun onInviteClicked(holder: UserDefaultHeaderHolder, v: View) {
            holder.inviteUser()
        }

        /**
         * The request object itself goes to the success handler, which reads the requested follow
         * value back from it rather than from the response.
         */
        private fun onFavoriteClicked(holder: UserDefaultHeaderHolder, rootView: View, callback: FlexibleAdapterCallback, v: View) {
            val call = Follow()
            // Like rendering, the toggle treats a null `isFavorite` as "not favorite".
            call.follow = holder.userDefault.isFavorite != true
            call.uid = holder.userDefault.id
            call.setOnSuccessListener { onFavoriteToggled(holder, call, rootView, callback, it) }
            holder.references.add(App.instance.call(call))
        }

        /**
         * Stores the value that was requested, renders again, then posts UserEvent.Favorite on the
         * default EventBus. The id assertion throws if the user has no id.
         */
        private fun onFavoriteToggled(holder: UserDefaultHeaderHolder, call: Follow, rootView: View, callback: FlexibleAdapterCallback, re: FollowRe) {
            holder.userDefault.isFavorite = call.follow
            holder.displayView(rootView, callback)
            EventBus.getDefault().post(UserEvent.Favorite(
                holder.userDefault.id!!.toInt(),
                holder.userDefault.isFavorite == true
            ))
        }

        private fun onSendMessageClicked(holder: UserDefaultHeaderHolder, v: View) {
            NewConversationActivity.open(v.context, holder.userDefault)
        }

        private fun onEditClicked(holder: UserDefaultHeaderHolder, v: View) {
            holder.listener.editClicked()
        }

        private fun onSendGiftClicked(holder: UserDefaultHeaderHolder, v: View) {
            SendGiftsFragment.open(v.context, holder.userDefault)
        }

        /**
         * The new invisible value is the inverse of the current one, so a null or false
         * isInvisible sends invisible = true.
         */
        private fun onVisibilityClicked(holder: UserDefaultHeaderHolder, rootView: View, callback: FlexibleAdapterCallback, v: View) {
            val call = SetInvisibility()
            // A null `isInvisible` counts as visible.
            call.invisible = holder.userDefault.isInvisible != true
            call.setOnSuccessListener { onVisibilityChanged(holder, rootView, callback, it) }
            holder.references.add(App.instance.call(call))
        }

        /**
         * The flag flips only when the status is ok. For example, a null isInvisible becomes true
         * after an ok reply, and the row then shows the closed-eye "invisible" state.
         */
        private fun onVisibilityChanged(holder: UserDefaultHeaderHolder, rootView: View, callback: FlexibleAdapterCallback, it: Status) {
            if (it.ok) {
                holder.userDefault.isInvisible = holder.userDefault.isInvisible != true
                holder.displayView(rootView, callback)
            }
        }

        /**
         * The view's context may be wrapped, so the chain of base contexts is searched for an
         * Activity to open payment from.
         */
        private fun openVisibilityPayment(v: View)  {
            var context = v.context
            var activity: Activity? = null

            // walk up the context wrappers to the hosting activity
            while (context is ContextWrapper) {
                if (context is Activity) {
                    activity = context
                    break
                }

                context = context.baseContext
            }

            // If no Activity is found, the error is only logged and nothing opens. Otherwise
            // payment starts with the hide request code that UserDefaultProfileFragment defines.
            if (activity == null) {
                Timber.e(IllegalArgumentException("could not get activity"))
            } else {
                PaymentActivity.open(activity, "hide", 0, UserDefaultProfileFragment.PAYMENT_HIDE_REQUEST_CODE)
            }
        }

        /**
         * Unblock changes no local state. On an ok status the listener refreshes the screen, since
         * the block flags come from hasBlocked, which this holder cannot change.
         */
        private fun onUnblockClicked(holder: UserDefaultHeaderHolder, v: View) {
            val unblock = Unblock()
            unblock.uid = holder.userDefault.id
            unblock.setOnSuccessListener { onUnblocked(holder, it) }
            holder.references.add(App.instance.call(unblock))
        }

        private fun onUnblocked(holder: UserDefaultHeaderHolder, status: Status) {
            if (status.ok) {
                holder.listener.refresh()
            }
        }

        /**
         * Works like unblock: an ok status triggers listener.refresh and nothing in userDefault
         * changes.
         */
        private fun onBlockClicked(holder: UserDefaultHeaderHolder, v: View) {
            val block = Block()
            block.uid = holder.userDefault.id
            block.setOnSuccessListener { onBlocked(holder, it) }
            holder.references.add(App.instance.call(block))
        }

        private fun onBlocked(holder: UserDefaultHeaderHolder, status: Status) {
            if (status.ok) {
                holder.listener.refresh()
            }
        }

        /**
         * Opens a text dialog with an empty starting text. Its input goes to submitReport, and the
         * Boolean result goes back to EditTextDialog.
         */
        private fun onReportClicked(holder: UserDefaultHeaderHolder, v: View) {
            EditTextDialog.show(
                v.context,
                v.getString(R.string.profile_report_abuse),
                v.getString(R.string.profile_report_abuse_hint),
                "",
                v.getString(R.string.profile_report_abuse_report),
                v.getString(R.string.profile_report_abuse_cancel)
            ) { holder.submitReport(it) }
        }
    }

    /**
     * Text needs more than two characters: "ab" returns false and sends nothing, while "abc" sends
     * the report and returns true. The request's result is not observed.
     */
    private fun submitReport(text: String): Boolean {
        if (text.length > 2) {
            val police = PoliceReport()
            police.report = text
            police.id = userDefault.id
            police.type = 0
            references.add(App.instance.call(police))

            return true
        }

        return false
    }

    /**
     * Renders again only once displayView has stored a binding and a callback. Before that, only
     * the flags change.
     */
    private fun markAsInvited() {
        userDefault.isFriend = false
        userDefault.isInvited = true
        if (binding != null && callback != null) displayView(binding!!.root, callback!!)
    }

    /**
     * Sends the signed-in user id and the target id. The assertion throws if the target has no id.
     * On success the header switches to the invited state through markAsInvited.
     */
    private fun inviteUser() {
        subscribe(App.instance.component.getUserRepository().invite(
            App.instance.userId_, userDefault.id!!.toInt()
        )) {
            markAsInvited()
        }
    }
}
