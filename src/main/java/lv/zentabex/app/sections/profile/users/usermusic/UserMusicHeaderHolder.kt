/*
 * Binds the header row of a music page profile: it loads the cover image, fills in the title,
 * genres and about text, and builds a row of actions and a row of follower counters. If both a
 * badge and counts were given, the actions open news and conversations and show the badge count
 * and unread count. Otherwise they offer follow or unfollow and a new message. Follow and unfollow
 * calls are kept in a RequestReference, and recycle() cancels them. A successful call writes isFan
 * back into the UserMusic object, so if this holder is bound again it shows the current follow
 * state.
 */
package lv.zentabex.app.sections.profile.users.usermusic

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import org.jetbrains.anko.dip

import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.msg.struct.Counts
import lv.zentabex.api.music.FansJoin
import lv.zentabex.api.music.FansPart
import lv.zentabex.api.news.struct.BadgeRe
import lv.zentabex.api.users.struct.UserMusic
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListUserMusicHeaderHolderBinding
import lv.zentabex.app.databinding.ProfileCountersBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity
import lv.zentabex.app.sections.conversations.ConversationsTabs
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.music.Fans
import lv.zentabex.app.sections.music.FansFriends
import lv.zentabex.app.sections.news.News
import lv.zentabex.app.sections.profile.holders.ProfileCountersHolder
import lv.zentabex.app.sections.profile.views.ActionView
import lv.zentabex.app.sections.profile.views.ProfileAction
import lv.zentabex.app.utils.BundleWrapper

/**
 * badge and counts are both nullable, and the news and conversations actions appear only when both
 * are non-null, so one missing value is enough to switch to the follow and message actions.
 */
class UserMusicHeaderHolder(private val userMusic: UserMusic, val badge: BadgeRe?, val counts: Counts?) : FlexibleHolder {

    override fun getLayout() = R.layout.list_user_music_header_holder

    /**
     * Holds the follow and unfollow calls started from this row so that recycle() can cancel them
     * together.
     */
    private val requests = RequestReference()
    /**
     * Bound again on every displayView call, so it always refers to the view currently shown for
     * this holder.
     */
    private lateinit var binding: ListUserMusicHeaderHolderBinding

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserMusicHeaderHolderBinding.bind(rootView)

        // load image
        Glide.with(binding.image)
                .load(userMusic.image.middle)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(rootView.context.dip(2))))
                .into(binding.image)

        // The list shows the middle-size image, but tapping it opens the large URL in the
        // full-screen viewer.
        binding.image.setOnClickListener { openImage(rootView, this, it) }

        // set text
        binding.title.text = userMusic.title
        // joinToString uses the default ", " separator, so genres "Rock" and "Pop" become "Rock,
        // Pop" and an empty list gives an empty string.
        binding.genre.setTextOrHide(userMusic.genres.joinToString { it.name })
        binding.about.text = userMusic.about

        // set actions
        val actions = mutableListOf<ProfileAction>()
        // The badge count and unread count are converted to Int and shown as numbers on the two
        // actions.
        if (badge != null && counts != null) {
            actions += ProfileAction(R.drawable.ic_notif, R.string.section_profile_news, badge.count.toInt())
                    .also { it.onClickListener = object : ProfileAction.OnClickListener {
                        override fun onClick(view: ActionView) {
                            News.Builder(view.context)
                                    .userId(userMusic.id.toInt())
                                    .open()
                        }
                    } }
            actions += ProfileAction(R.drawable.ic_message, R.string.section_conversations, counts.unread.toInt())
                    .also { it.onClickListener = object : ProfileAction.OnClickListener {
                        override fun onClick(view: ActionView) {
                            FragmentActivity.Builder(view.context)
                                    .fragmentClass(ConversationsTabs::class.java)
                                    .reloadData(false)
                                    .extras(BundleWrapper.single("user_id", userMusic.id.toInt()))
                                    .open()
                        }
                    } }
        }
        else {
            // The icon, label and active flag start from isFan and are changed only by the success
            // handlers below.
            actions += ProfileAction(if (userMusic.isFan) R.drawable.muzikis_follow_active else R.drawable.muzikis_follow, if (userMusic.isFan) R.string.pages_you_follow else R.string.pages_follow)
                    .also {
                        it.active = userMusic.isFan
                        it.onClickListener = object : ProfileAction.OnClickListener {
                            override fun onClick(view: ActionView) {
                                // The current isFan value picks the request: a fan sends FansPart
                                // to leave, and anyone else sends FansJoin to follow, both with
                                // the music id as mid.
                                if (userMusic.isFan) requests.add(App.instance.call(FansPart().also { part -> part.mid = userMusic.id; part.setOnSuccessListener { status -> unfollowed(this@UserMusicHeaderHolder, view, status) } }))
                                else requests.add(App.instance.call(FansJoin().also { join -> join.mid = userMusic.id; join.setOnSuccessListener { status -> followed(this@UserMusicHeaderHolder, view, status) } }))
                            }
                            // Changes state only when status.ok is true, so a failed call leaves
                            // the model and the button as they were.
                            private fun followed(holder: UserMusicHeaderHolder, view: ActionView, status: Status) {
                                if (status.ok) {
                                    holder.userMusic.isFan = true
                                    view.setIconResource(R.drawable.muzikis_follow_active)
                                    view.setTextResource(R.string.pages_you_follow)
                                    view.active = true
                                }
                            }
                            // The reverse of followed: a successful FansPart clears isFan and
                            // restores the inactive icon and the "follow" label.
                            private fun unfollowed(holder: UserMusicHeaderHolder, view: ActionView, status: Status) {
                                if (status.ok) {
                                    holder.userMusic.isFan = false
                                    view.setIconResource(R.drawable.muzikis_follow)
                                    view.setTextResource(R.string.pages_follow)
                                    view.active = false
                                }
                            }
                        }
                    }
            actions += ProfileAction(R.drawable.ic_message, R.string.send_message)
                    .also { it.onClickListener = object : ProfileAction.OnClickListener {
                        override fun onClick(view: ActionView) = NewConversationActivity.open(view.context, userMusic)
                    } }
        }
        // The list holds either the news and conversations actions or the follow and message
        // actions, two in each case.
        binding.profileActionsView.setActions(actions)

        // setup counters
        with(ProfileCountersBinding.bind(binding.root.findViewById(R.id.profile_counters))) {
            with(ProfileCountersHolder(root)) {
                // getQuantityString chooses the plural form from the Int count and formats the
                // label with fancount, so 1 and 5 can read differently in languages with plural
                // rules.
                setFirst(userMusic.fancount.toInt(), rootView.resources.getQuantityString(R.plurals.followers_label, userMusic.fancount.toInt(), userMusic.fancount)).setOnClickListener { openFans(this@UserMusicHeaderHolder, it) }
                setSecond(userMusic.fancountFriends.toInt(), rootView.resources.getQuantityString(R.plurals.friends_label, userMusic.fancountFriends.toInt(), userMusic.fancountFriends)).setOnClickListener { openFansFriends(this@UserMusicHeaderHolder, it) }
                // With 0 friend fans only the first counter is shown, at weight 50, and otherwise
                // both are shown at weight 33 each.
                setCounters(if (userMusic.fancountFriends == 0) 1 else 2)
                setChildWeight(if (userMusic.fancountFriends == 0) 50 else 33)
            }
        }
    }

    /**
     * Cancels the follow and unfollow requests still held, so their success handlers do not run
     * after the row has been reused.
     */
    override fun recycle() {
        requests.cancel()
    }

    companion object {

        /**
         * The clicked view argument is not used; only the holder's context and image URL matter.
         */
        private fun openImage(view: View, holder: UserMusicHeaderHolder, it: View?) = ImageViewerActivity.openUrl(view.context, holder.userMusic.image.large)

        /**
         * Both fan lists get the music id under the "music_id" extra and differ only in the
         * fragment class they open.
         */
        private fun openFans(holder: UserMusicHeaderHolder, view: View) {
            FragmentActivity.Builder(view.context)
                    .fragmentClass(Fans::class.java)
                    .extras(BundleWrapper.single("music_id", holder.userMusic.id.toInt()))
                    .open()
        }

        private fun openFansFriends(holder: UserMusicHeaderHolder, view: View) {
            FragmentActivity.Builder(view.context)
                    .fragmentClass(FansFriends::class.java)
                    .extras(BundleWrapper.single("music_id", holder.userMusic.id.toInt()))
                    .open()
        }
    }
}
