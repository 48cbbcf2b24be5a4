/*
 * Shows a paged notification list, optionally for a user id passed in the arguments, with a badge
 * request sent alongside each load. A tap reports a Click, clears the row's new flag and opens a
 * screen chosen by the item's object type. A long press offers delete. If the arguments carry cid,
 * oid and otype together, the fragment opens that target in onCreate and finishes its activity.
 * Badge results go out on the default EventBus as NewsEvent.Badge.
 */
package lv.zentabex.app.sections.news

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import java.io.IOException
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.news.Badge
import lv.zentabex.api.news.Click
import lv.zentabex.api.news.Delete
import lv.zentabex.api.news.Get
import lv.zentabex.api.news.struct.BadgeRe
import lv.zentabex.api.news.struct.Item
import lv.zentabex.api.news.struct.ItemComBase
import lv.zentabex.api.news.struct.ItemTemplate
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.FragmentActivity.Companion.FragmentActivityBuilder
import lv.zentabex.app.R
import lv.zentabex.app.sections.blogs.post.BlogActivity
import lv.zentabex.app.sections.cinema.movie.MovieProfile
import lv.zentabex.app.sections.common.comments.single.SingleCommentsActivity
import lv.zentabex.app.sections.friends.tabs.FriendsTabs
import lv.zentabex.app.sections.galleries.AlbumStats
import lv.zentabex.app.sections.galleries.album.AlbumActivity
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity
import lv.zentabex.app.sections.groups.rideshare.RideShareActivity
import lv.zentabex.app.sections.groups.topic.TopicActivity
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.rate.MyPictureOpened
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState
import lv.zentabex.app.utils.url.LinkProcessor
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class News : SectionFragment() {

    /**
     * One request object is reused for every page, so selects are added once in init and each load
     * only updates pg and uid.
     */
    private val getRequest = Get()
    // Template items with this id open the friends list
    private val templateId = 20219
    /**
     * Read lazily, so the arguments are looked up on first use rather than when the fragment is
     * built.
     */
    private val userIdLazy = lazy {
        readUserIdArgument(this)
    }
    private val userId get() = userIdLazy.value

    init {
        CrashlyticsHelper.setNavLevel(News::class.java.simpleName)
        activeSideMenuSection = R.id.profile_news
        recyclerVerticalPadding = 8

        // Asks the server to include each user's id, type, title, image and online state, plus the
        // gm image field.
        getRequest.addSelect(
            UserSelect().id().type().title().image(),
            UserDefaultSelect().online(),
            ImageSelect().gm()
        )
    }

    override fun getEmptyState(): SectionState {
        return SectionState(
            R.drawable.img_empty_notifications,
            R.string.empty_notification_title,
            R.string.empty_notification_text
        )
    }

    override fun getTitle(): String {
        return getString(R.string.section_profile_news)
    }

    /**
     * Only the list request decides success; the outcome of the Badge request is not checked.
     */
    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(getRequest)
    }

    override fun loadOnStart(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // containsKey is checked first because getLong and getString cannot tell a missing key
        // apart from a stored default.
        val cid = if (arguments?.containsKey(cidKey) == true) arguments?.getLong(cidKey) else null
        val oid = if (arguments?.containsKey(oidKey) == true) arguments?.getLong(oidKey) else null
        val oType = if (arguments?.containsKey(oTypeKey) == true) arguments?.getString(oTypeKey) else null

        // All three values must be present. A minimal Item is built (id = cid), handled as if
        // tapped, and the host activity is finished so only the target screen remains.
        if (cid != null && oid != null && oType != null) {
            handleItemClick(Item().apply {
                id = cid; this.oid = oid; this.oType = oType
            })

            activity?.finish()
        }
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // The page and the optional user id are copied into the shared request before each load.
        getRequest.pg = page
        getRequest.uid = userId

        val uid = userId

        // Badge is only requested when a user id argument exists, and its success listener
        // broadcasts the result.
        return if (uid != null) {
            mutableListOf<ApiMethod<*>>(getRequest, Badge().apply {
                this.uid = uid
                setOnSuccessListener {
                    postBadgeEvent(uid, it)
                }
            })
        }
        else mutableListOf(getRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // fullPg == false means the last page came back, so loading more stops. If re is null,
        // null == false is false and load-more stays enabled.
        disableLoadMore = getRequest.re?.fullPg == false
        // A null response or null item list gives an empty page instead of failing.
        return if (getRequest.re != null && getRequest.re.items != null)
            getRequest.re.items.map { NewsItem(it) }
        else emptyList()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val divider = DividerItemDecoration(
            ResourcesCompat.getColor(resources, R.color.separator_color, null),
            1
        )
        // Dividers are inset 88dp on the left and 16dp on the right, with none after the last row.
        divider.setLeftPadding(dip(88))
        divider.setRightPadding(dip(16))
        divider.setBelowLast(false)
        recyclerView.addItemDecoration(divider)
        ItemClickSupport.addTo(recyclerView)
            .setOnItemClickListener { recyclerView, position, v ->
                val item = adapter.items[position]

                if (item is NewsItem) {
                    // Clears the new flag locally and redraws only that row. The server hears of
                    // the tap through the Click sent in handleItemClick.
                    if (item.item.isNew) {
                        item.item.isNew = false
                        adapter.notifyItemChanged(item)
                    }

                    handleItemClick(item.item)
                }
            }
            .setOnItemLongClickListener { recyclerView, position, v ->
                val item = adapter.items[position]

                if (item is NewsItem) {
                    showPopupMenu(item.item, v)
                    // The long press is consumed only for news rows, and other row types fall
                    // through.
                    return@setOnItemLongClickListener true
                }
                return@setOnItemLongClickListener false
            }
    }

    private fun handleItemClick(item: Item) {
        // A Click is sent for every handled item before any navigation and is not added to
        // requestReference. item.id!! throws if the id is null.
        App.getInstance().call(Click().apply {
            id = item.id!!
            uid = userId
        })

        val oType = item.oType
        // Items with no object type are either the friends template, which opens the all-friends
        // tab, or a plain URL passed to LinkProcessor.
        if (oType.isNullOrEmpty()) {
            if (item is ItemTemplate) {
                if (item.tid != null && item.tid == templateId) {
                    FragmentActivity.Builder(requireContext())
                        .fragmentClass(FriendsTabs::class.java)
                        .reloadData(false)
                        .extras(BundleWrapper.single("tab", FriendsTabs.TAB_ALL))
                        .open()
                    return
                }
            }
            LinkProcessor.process(context, item.url)
            return
        }

        // Each known object type opens its screen from oid. Types that support comments also pass
        // cid when the item is an ItemComBase, else null. oid!! throws when oid is missing, and
        // toInt() narrows the Long for builders that take Int ids.
        when (oType) {
            "group" ->
                TopicActivity.Builder(requireContext())
                    .topicId(item.oid)
                    .scrollToCommentId((item as? ItemComBase)?.cid)
                    .open()
            "say" ->
                SayPostActivity.Builder(requireContext())
                    .id(item.oid!!)
                    .scrollToCommentId((item as? ItemComBase)?.cid)
                    .open()
            "gbook" ->
                SingleCommentsActivity.Builder(requireContext())
                    .id(item.oid!!)
                    .type(38)
                    .title(getString(R.string.profile_section_guestbook))
                    .scrollToCommentId((item as? ItemComBase)?.cid)
                    .open()
            "skin" ->
                LinkProcessor.process(context, item.url)
            "rideShare" ->
                RideShareActivity.Builder(requireContext())
                    .id(item.oid!!)
                    .scrollToCommentId((item as? ItemComBase)?.cid)
                    .open()
            "kino" ->
                MovieProfile.Builder(context)
                    .movieId(item.oid!!.toInt())
                    .open()
            "album" ->
                AlbumActivity.Builder(requireContext())
                    .albumId(item.oid!!.toInt())
                    .addView(true)
                    .scrollToCommentId((item as? ItemComBase)?.cid)
                    .open()
            "galleryStats" ->
                AlbumStats.Builder(requireContext())
                    .albumId(item.oid!!.toInt())
                    .open()
            "gallery" ->
                GalleryActivity.Builder(requireContext())
                    .pictureId(item.oid!!.toInt())
                    .scrollToCommentId((item as? ItemComBase)?.cid)
                    .open()
            "rate" ->
                MyPictureOpened.Builder(requireContext())
                    .pictureId(item.oid!!.toInt())
                    .open()
            "user" ->
                UserProfileActivity.Builder(requireContext())
                    .userId(item.oid!!.toInt())
                    .open()
            "blog" ->
                BlogActivity.Builder(requireContext())
                    .id(item.oid!!)
                    .scrollToCommentId((item as? ItemComBase)?.cid)
                    .open()
            else -> {
                // The IOException is only created to give the log entry a stack trace. It is never
                // thrown, and unknown types open nothing.
                Timber.e(IOException("onItemClick what's this type $oType"))
            }
        }
    }

    /**
     * Delete removes the row by id only after the server answers ok. The call is kept in
     * requestReference like other fragment requests.
     */
    private fun showPopupMenu(item: Item, anchor: View) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.inflate(R.menu.news)

        popup.setOnMenuItemClickListener { menuItem: MenuItem? ->
            when (menuItem?.itemId) {
                R.id.action_delete -> {
                    val delete = Delete()
                    delete.id = item.id
                    delete.uid = userId
                    delete.setOnSuccessListener {
                        if (it.ok)
                            adapter.removeById(item.id!!)
                    }
                    requestReference.add(App.getInstance().call(delete))
                    return@setOnMenuItemClickListener true
                }
            }

            false
        }

        popup.show()
    }

    /**
     * containsKey is needed because getInt returns 0 for a missing key, which would read as a real
     * user id.
     */
    private fun readUserIdArgument(fragment: SectionFragment): Int? {
        return if (fragment.arguments?.containsKey(userIdKey) == true)
            fragment.arguments!!.getInt(userIdKey)
        else null
    }

    /**
     * Posts the badge result with its user id so listeners can tell which user it belongs to.
     */
    private fun postBadgeEvent(uid: Int, re: BadgeRe) {
        EventBus.getDefault().post(NewsEvent.Badge(uid, re))
    }

    /**
     * Preset to open this fragment without reloading data. Each setter stores an extra under the
     * same key that onCreate or readUserIdArgument reads back.
     */
    class Builder(context: Context) : FragmentActivityBuilder(context) {
        init {
            fragmentClass(News::class.java)
            reloadData(false)
        }

        fun oType(oType: String): Builder {
            intent.putExtra(oTypeKey, oType)
            return this
        }

        fun oid(oid: Long): Builder {
            intent.putExtra(oidKey, oid)
            return this
        }

        fun cid(cid: Long): Builder {
            intent.putExtra(cidKey, cid)
            return this
        }

        fun userId(userId: Int): Builder {
            intent.putExtra(userIdKey, userId)
            return this
        }
    }

    /**
     * These keys are shared by the Builder setters and the argument readers, so they must stay in
     * step.
     */
    companion object {
        private const val userIdKey = "user_id"
        private const val oTypeKey = "otype"
        private const val oidKey = "oid"
        private const val cidKey = "cid"
    }

}
