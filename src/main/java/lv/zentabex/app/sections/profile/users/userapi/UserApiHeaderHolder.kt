/*
 * Builds the header row of a UserApi profile inside a FlexibleAdapter list: it shows the avatar,
 * the title and texts, a set of profile actions, two player counters and a horizontal screenshot
 * strip. displayView does all the binding and click wiring each time it runs, and recycle cancels
 * whatever requestReference holds. The actions shown depend on whether both badge and counts were
 * given. With both, there are news and conversations entries carrying their counts. Otherwise
 * there is an optional play action plus a send-message action. Whether the entry has a mobile
 * package or mobile URL also decides which counters and info rows are hidden. The companion
 * helpers open image viewers or fragment screens keyed by the entry's id.
 */
package lv.zentabex.app.sections.profile.users.userapi

import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import lv.zentabex.api.base.struct.Image
import lv.zentabex.api.msg.struct.Counts
import lv.zentabex.api.news.struct.BadgeRe
import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListUserApiHeaderHolderBinding
import lv.zentabex.app.databinding.ProfileCountersBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity
import lv.zentabex.app.sections.conversations.ConversationsTabs
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.games.players.Players
import lv.zentabex.app.sections.games.players.PlayersFriends
import lv.zentabex.app.sections.news.News
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.holders.ProfileCountersHolder
import lv.zentabex.app.sections.profile.users.userapi.holders.ScreenshotHolder
import lv.zentabex.app.sections.profile.views.ActionView
import lv.zentabex.app.sections.profile.views.ProfileAction
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.decoration.HorizontalSpaceItemDecoration

import org.jetbrains.anko.dip
import lv.zentabex.app.App
import lv.zentabex.app.utils.url.LinkProcessor

/**
 * One header row's data: screenshots, badge and counts may each be null, and each null changes
 * what displayView shows; listener is only passed on to ProfileCountersHolder.
 */
class UserApiHeaderHolder(
    private val userApi: UserApi,
    private val screenshots: List<Image>?,
    val badge: BadgeRe?,
    val counts: Counts?,
    private val listener: UserInviterFragment<*>
) : FlexibleHolder {

    companion object {
        private fun openImage(container: View, holder: UserApiHeaderHolder) {
            ImageViewerActivity.openUrl(container.context, holder.userApi.image.large)
        }

        /**
         * Opens the Players fragment, with the entry id converted to Int under the "id" extra;
         * openPlayersFriends below does the same for PlayersFriends.
         */
        private fun openPlayers(holder: UserApiHeaderHolder, view: View) {
            FragmentActivity.Builder(view.context)
                .fragmentClass(Players::class.java)
                .extras(BundleWrapper.single("id", holder.userApi.id.toInt()))
                .open()
        }

        private fun openPlayersFriends(holder: UserApiHeaderHolder, view: View) {
            FragmentActivity.Builder(view.context)
                .fragmentClass(PlayersFriends::class.java)
                .extras(BundleWrapper.single("id", holder.userApi.id.toInt()))
                .open()
        }

        /**
         * screenshots is asserted non-null here; this helper is only wired in the branch where the
         * list is non-null and non-empty. Each image is opened by its uber URL, and the viewer
         * starts at the tapped position.
         */
        private fun openImageList(holder: UserApiHeaderHolder, recyclerView: RecyclerView, position: Int, view: View) {
            ImageViewerActivity.Builder(recyclerView.context)
                .images(holder.screenshots!!.map { Uri.parse(it.uber) })
                .position(position)
                .open()
        }
    }

    /**
     * Set on every displayView; reading it before the first bind throws.
     */
    private lateinit var binding: ListUserApiHeaderHolderBinding
    private val requestReference = RequestReference()

    override fun getLayout(): Int {
        return R.layout.list_user_api_header_holder
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserApiHeaderHolderBinding.bind(rootView)
        // The list row shows the middle image size, center-cropped with 2dp rounded corners, while
        // a tap on it opens the large size.
        Glide.with(binding.image)
            .load(userApi.image.middle)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(rootView.context.dip(2))))
            .into(binding.image)
        binding.image.setOnClickListener { openImage(rootView, this) }
        binding.title.text = userApi.title
        binding.description.text = userApi.description
        // Rebuilt from scratch on every bind and assigned to profileActionsView further down, so
        // actions from an earlier bind are replaced rather than appended to.
        val actions = ArrayList<ProfileAction>()

        val mobile = userApi.mobile
        // Both badge and counts must be non-null for this branch; if either one is null, the
        // play/message set is built instead.
        if (badge != null && counts != null) {
            val news = ProfileAction(R.drawable.ic_notif, R.string.section_profile_news, badge.count.toInt())
            news.setOnClickListener(object : ProfileAction.OnClickListener {
                override fun onClick(view: ActionView) {
                    News.Builder(view.context).userId(userApi.id.toInt()).open()
                }
            })
            actions.add(news)

            val conversations = ProfileAction(R.drawable.ic_message, R.string.section_conversations, counts.unread.toInt())
            conversations.setOnClickListener(object : ProfileAction.OnClickListener {
                override fun onClick(view: ActionView) {
                    FragmentActivity.Builder(view.context)
                        .fragmentClass(ConversationsTabs::class.java)
                        .reloadData(false)
                        .extras(BundleWrapper.single("user_id", userApi.id.toInt()))
                        .open()
                }
            })
            actions.add(conversations)
        } else {
            // Play is added only when the mobile record has a package name or a mobile URL; a null
            // mobile record gives neither.
            if (mobile?.androidPckg != null || mobile?.mUrl != null) {
                val play = ProfileAction(R.drawable.games_play, R.string.games_profile_play, 0)
                play.setOnClickListener(object : ProfileAction.OnClickListener {

                    override fun onClick(actionView: ActionView) {
                        // A package name takes precedence over the mobile URL when both are
                        // present.
                        if (mobile.androidPckg != null) {
                            try {
                                val intent = actionView.context.packageManager.getLaunchIntentForPackage(mobile.androidPckg!!)
                                actionView.context.startActivity(intent)
                            } catch (e: Exception) {
                                // Not installed or not launchable: fall back to the store page
                                e.printStackTrace()
                                // Opens the Play Store details page for the same package id
                                // through LinkProcessor.process.
                                LinkProcessor.process(
                                    actionView.context,
                                    Uri.parse("https://play.google.com/store/apps/details?id=${mobile.androidPckg!!}")
                                )
                            }
                        } else if (mobile.mUrl != null) {
                            // If fetching the tokenised URL fails, the plain mobile URL is opened
                            // instead.
                            App.component().getUserRepository().getUrlWithAuthToken(mobile.mUrl!!).subscribe(
                                {
                                    // On success, the url field of the repository's result is
                                    // opened.
                                    LinkProcessor.open(actionView.context, Uri.parse(it.url))
                                },
                                {
                                    it.printStackTrace()
                                    LinkProcessor.open(actionView.context, Uri.parse(mobile.mUrl!!))
                                }
                            )
                        } else {
                            LinkProcessor.open(actionView.context, Uri.parse(userApi.appUrl))
                        }
                    }

                })
                actions.add(play)
            }
            // In this branch the send-message action is always added, with a count of 0.
            val message = ProfileAction(R.drawable.ic_message, R.string.send_message, 0)
            message.setOnClickListener(object : ProfileAction.OnClickListener {
                override fun onClick(view: ActionView) {
                    NewConversationActivity.open(view.context, userApi)
                }
            })
            actions.add(message)
        }
        binding.profileActionsView.actions = actions

        // Binds the included counters layout found by the profile_counters id and wraps it in a
        // ProfileCountersHolder.
        val countersHolder = ProfileCountersHolder(ProfileCountersBinding.bind(binding.root.findViewById(R.id.profile_counters)).root, listener)
        // The label uses a plural resource chosen by playerCount; for example, a count of 1 picks
        // the singular form. Tapping this counter opens the Players screen.
        countersHolder.setFirst(userApi.playerCount.toInt(), rootView.resources.getQuantityString(R.plurals.games_profile_players, userApi.playerCount.toInt(), userApi.playerCount))
            .setOnClickListener { view -> openPlayers(this, view) }
        countersHolder.setSecond(userApi.playerFriendCount.toInt(), rootView.resources.getQuantityString(R.plurals.games_profile_players_friends, userApi.playerFriendCount.toInt(), userApi.playerFriendCount))
            .setOnClickListener { view -> openPlayersFriends(this, view) }
        // When playerFriendCount is 0, setCounters gets 1 and setChildWeight gets 50; for any
        // other value, for example 3, they get 2 and 33.
        countersHolder.setCounters(if (userApi.playerFriendCount == 0) 1 else 2)
        countersHolder.setChildWeight(if (userApi.playerFriendCount == 0) 50 else 33)
        // Same condition as the play action: entries with a mobile package or URL hide the
        // counters, the developer, online and 24-hour rows, and the separator. Both branches set
        // every view, so the result never depends on an earlier bind.
        if (mobile?.androidPckg != null || mobile?.mUrl != null) {
            countersHolder.view.visibility = View.GONE
            binding.developerWrapper.visibility = View.GONE
            binding.playersOnlineWrapper.visibility = View.GONE
            binding.players24Wrapper.visibility = View.GONE
            binding.profileActionsSeperator.visibility = View.GONE
        } else {
            countersHolder.view.visibility = View.VISIBLE
            binding.developerWrapper.visibility = View.VISIBLE
            binding.playersOnlineWrapper.visibility = View.VISIBLE
            binding.players24Wrapper.visibility = View.VISIBLE
            binding.profileActionsSeperator.visibility = View.VISIBLE
        }
        binding.subheaderView.setSeeMore(false)

        binding.about.text = userApi.description
        binding.developer.text = userApi.owner
        binding.users24hours.text = userApi.usersActive.toString()
        binding.usersOnline.text = userApi.onlineCount.toString()

        // A null or empty screenshot list clears the adapter and hides the strip.
        if (screenshots == null || screenshots.size <= 0) {
            binding.screenshotRecyclerView.adapter = null
            binding.screenshotRecyclerView.visibility = View.GONE
        } else {
            binding.screenshotRecyclerView.visibility = View.VISIBLE
            binding.screenshotRecyclerView.layoutManager = LinearLayoutManager(
                rootView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Replace any previously added decorations with the screenshot spacing
            val screenshotRecyclerView = binding.screenshotRecyclerView
            // The count is read once, and index 0 is removed each time because removal shifts the
            // rest down. After the loop none remain, so each bind ends with exactly one 8dp
            // spacing decoration instead of piling them up.
            val itemDecorationCount = screenshotRecyclerView.itemDecorationCount
            for (i in 0 until itemDecorationCount) {
                screenshotRecyclerView.removeItemDecorationAt(0)
            }
            screenshotRecyclerView.addItemDecoration(
                HorizontalSpaceItemDecoration(rootView.context.dip(8), false)
            )
            val adapter = FlexibleAdapter()
            // Screenshots map to holders in list order, so an adapter position equals the index
            // that openImageList passes to the viewer.
            adapter.setItems(screenshots.map { ScreenshotHolder(it) })
            binding.screenshotRecyclerView.adapter = adapter
            ItemClickSupport.addTo(binding.screenshotRecyclerView).setOnItemClickListener { recyclerView: RecyclerView, position: Int, view: View ->
                openImageList(this, recyclerView, position, view) }
        }
    }

    /**
     * Cancels whatever request requestReference is tracking when the row is recycled.
     */
    override fun recycle() {
        requestReference.cancel()
    }
}
