/*
 * Binds the header row of a business profile, which shows the image, title, pro marker,
 * description, an action bar and follower counters. The choice of actions depends on the
 * constructor. If both badge and counts are supplied, the bar shows news and conversations actions
 * carrying badge.count and counts.unread. Otherwise it shows follow/unfollow and send-message
 * actions. Follow and unfollow calls are collected in requests so recycle() can cancel them. When
 * a call succeeds, followed or unfollowed updates business.isFollowing and the tapped action view
 * together, so the next tap sends the opposite request.
 */
package lv.zentabex.app.sections.profile.users.userbusiness

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.msg.struct.Counts
import lv.zentabex.api.news.struct.BadgeRe
import lv.zentabex.api.pages.Follow
import lv.zentabex.api.pages.Unfollow
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListUserBusinessHeaderHolderBinding
import lv.zentabex.app.databinding.ProfileCountersBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity
import lv.zentabex.app.sections.conversations.ConversationsTabs
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.news.News
import lv.zentabex.app.sections.pages.Fans
import lv.zentabex.app.sections.pages.FansFriends
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.holders.ProfileCountersHolder
import lv.zentabex.app.sections.profile.views.ActionView
import lv.zentabex.app.sections.profile.views.ProfileAction
import lv.zentabex.app.utils.BundleWrapper
import org.jetbrains.anko.dip

/**
 * badge and counts are nullable, and only the pair together switches the header to the
 * news/conversations actions.
 */
class UserBusinessHeaderHolder(private val business: UserBusiness,
                               val badge: BadgeRe?,
                               val counts: Counts?,
                               private val inviter: UserInviterFragment<*>) : FlexibleHolder {

    private lateinit var binding: ListUserBusinessHeaderHolderBinding
    /**
     * Holds the in-flight Follow/Unfollow calls started from this row so they can be cancelled as
     * a group.
     */
    private val requests = RequestReference()

    override fun getLayout(): Int = R.layout.list_user_business_header_holder

    override fun recycle() {
        // Cancels every call gathered in requests when the holder is recycled.
        requests.cancel()
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserBusinessHeaderHolderBinding.bind(rootView)

        // Setup image
        Glide.with(binding.image)
                .load(business.image.middle)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(rootView.context.dip(2))))
                .into(binding.image)
        // The header shows business.image.middle, while a tap opens business.image.large in the
        // viewer.
        binding.image.setOnClickListener { openImage(rootView, it) }

        // Setup title
        binding.title.text = business.title
        // Only businesses flagged pro get the official marker; the explicit GONE clears it on
        // rebinding.
        binding.official.visibility = if (business.pro) View.VISIBLE else View.GONE

        // Setup description
        binding.description.text = business.description

        // Setup actions
        val actions = ArrayList<ProfileAction>()

        // If only one of badge or counts is known, the row falls through to the follow/message
        // branch.
        if (badge != null && counts != null) { // Badge and counts known (news and conversations actions)

            // News
            val newsIcon = R.drawable.ic_notif
            val newsLabel = R.string.section_profile_news
            // badge.count becomes the number shown on the news action.
            val newsAction = ProfileAction(newsIcon, newsLabel, badge.count)
            newsAction.onClickListener = ProfileAction.OnClickListener {
                News.Builder(it.context)
                    .userId(business.id)
                    .open()
            }
            actions.add(newsAction)

            // Conversations
            val conversationsIcon = R.drawable.ic_message
            val conversationsLabel = R.string.section_conversations
            val conversationsAction = ProfileAction(conversationsIcon, conversationsLabel, counts.unread)
            conversationsAction.onClickListener = ProfileAction.OnClickListener {
                FragmentActivity.Builder(it.context)
                    .fragmentClass(ConversationsTabs::class.java)
                    .reloadData(false)
                    .extras(BundleWrapper.single("user_id", business.id))
                    .open()
            }
            actions.add(conversationsAction)
        } else {  // Otherwise (follow/unfollow and send message actions)

            // Follow - Unfollow
            val followIcon = if (business.isFollowing) R.drawable.lapas_sekot_active else R.drawable.lapas_sekot
            val followLabel = if (business.isFollowing) R.string.pages_you_follow else R.string.pages_follow
            val followAction = ProfileAction(followIcon, followLabel)
            followAction.active = business.isFollowing
            // business.isFollowing is read when the tap happens, not when the row is bound. After
            // a successful follow, the next tap therefore sends Unfollow.
            followAction.onClickListener = ProfileAction.OnClickListener { view ->
                if (!business.isFollowing) {
                    val follow = Follow()
                    follow.id = business.id
                    follow.setOnSuccessListener { followed(view, it) }
                    // Each request is added to requests so recycle() can cancel it.
                    requests.add(App.instance.call(follow))
                } else {
                    val unfollow = Unfollow()
                    unfollow.id = business.id
                    unfollow.setOnSuccessListener { unfollowed(view, it) }
                    requests.add(App.instance.call(unfollow))
                }
            }
            actions.add(followAction)

            // Send message
            val sendMessageIcon = R.drawable.ic_message
            val sendMessageLabel = R.string.send_message
            val sendMessageAction = ProfileAction(sendMessageIcon, sendMessageLabel)
            sendMessageAction.onClickListener = ProfileAction.OnClickListener {
                // Opens a new conversation addressed to this business.
                NewConversationActivity.open(it.context, business)
            }
            actions.add(sendMessageAction)
        }

        // Set profile actions
        binding.profileActionsView.setActions(actions)

        // Setup profile counters
        val countersBinding = ProfileCountersBinding.bind(binding.root.findViewById(R.id.profile_counters))
        // The counters holder wraps the profile_counters layout found inside this row and receives
        // inviter.
        val countersHolder = ProfileCountersHolder(countersBinding.root, inviter)

        // Followers
        countersHolder.setFirst(business.followers, rootView.resources.getQuantityString(
            R.plurals.followers_label, business.followers, business.followers))
            .setOnClickListener { openFans(it) }

        // Followers friends
        countersHolder.setSecond(business.followersFriends, rootView.resources.getQuantityString(
            R.plurals.friends_label, business.followersFriends, business.followersFriends))
            .setOnClickListener { openFansFriends(it) }

        // Adjust weight, if no friends follow
        countersHolder.setCounters(if (business.followersFriends == 0) 1 else 2)
        // With no friends following, only one counter is declared and the child weight is 50.
        // Otherwise two counters are declared with weight 33. For example, followersFriends = 0
        // gives setCounters(1) and weight 50.
        countersHolder.setChildWeight(if (business.followersFriends == 0) 50 else 33)
    }

    /**
     * ACTION - FOLLOW - UNFOLLOW
     */

    private fun followed(view: ActionView, status: Status) {
        // A failed status leaves both the model and the view unchanged, so the user can tap again
        // to retry.
        if (status.ok) {
            // Updating the shared business object makes the next tap on this action send Unfollow.
            business.isFollowing = true
            view.iconResource = R.drawable.lapas_sekot_active
            view.textResource = R.string.pages_you_follow
            view.active = true
        }
    }

    private fun unfollowed(view: ActionView, status: Status) {
        if (status.ok) {
            // Resetting the flag makes the next tap send Follow again.
            business.isFollowing = false
            view.iconResource = R.drawable.lapas_sekot
            view.textResource = R.string.pages_follow
            view.active = false
        }
    }

    /**
     *  OPEN IMAGE
     */

    private fun openImage(view: View, v: View) {
        // The viewer opens the large image URL of the business.
        ImageViewerActivity.openUrl(view.context, business.image.large)
    }

    /**
     *  OPEN FOLLOW - FRIENDS
     */

    private fun openFans(view: View) {
        // Fans receives the business id under the "business_id" extra.
        FragmentActivity.Builder(view.context)
            .fragmentClass(Fans::class.java)
            .extras(BundleWrapper.single("business_id", business.id))
            .open()
    }

    private fun openFansFriends(view: View) {
        // FansFriends uses the same "business_id" extra as openFans.
        FragmentActivity.Builder(view.context)
            .fragmentClass(FansFriends::class.java)
            .extras(BundleWrapper.single("business_id", business.id))
            .open()
    }
}
