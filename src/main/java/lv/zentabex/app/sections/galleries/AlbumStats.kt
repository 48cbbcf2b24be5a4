/*
 * A screen that shows statistics for one album: a header with the album and its active count, then
 * a paged list of visitors. The request objects are created once and reused for every page. onLoad
 * sets their parameters for the current page, and onLoadSuccessful reads the responses left in
 * their re fields. The builder stores the album id as an intent extra under the same key the
 * fragment later reads from its arguments. While the fragment is resumed, a local broadcast
 * receiver opens the payment screen.
 */
package lv.zentabex.app.sections.galleries

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.ArrayList
import java.util.Random
import kotlin.math.abs
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.GetAlbumVisitors
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.GetAlbumVisitorsReSelect
import lv.zentabex.api.gallery.stats.GetCounts
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.struct.UserUnknown
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.SubTitle
import lv.zentabex.app.models.seperators.ListCardBackgroundSep
import lv.zentabex.app.sections.friends.tabs.all.AllFriends
import lv.zentabex.app.sections.invites.models.OldPYMKItem
import lv.zentabex.app.sections.misc.galleryitempicker.models.UnknownUserItem
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.sections.say.oldmodels.AlbumStatsHeaderItem
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState

class AlbumStats : SectionFragment() {

    companion object {
        /**
         * This key is shared by the builder's albumId() and the lazy albumId property, so both
         * sides must use it.
         */
        private const val ALBUM_ID_KEY = "album_id"

        @JvmStatic
        fun Builder(context: Context): _Builder {
            return _Builder(context)
        }

        class _Builder(context: Context) :
            lv.zentabex.app.FragmentActivity.Companion.FragmentActivityBuilder(context) {

            init {
                fragmentClass(AlbumStats::class.java)
            }

            fun albumId(albumId: Int): _Builder {
                intent.putExtra(ALBUM_ID_KEY, albumId)
                return this
            }

            /**
             * A builder on which albumId() was never called fails validation, even when every base
             * check passes.
             */
            override fun isValid(): Boolean {
                return super.isValid() && intent.hasExtra(ALBUM_ID_KEY)
            }
        }
    }

    /**
     * This is read for the first time in onLoad. A missing key throws ArgumentNotFoundException,
     * and a fragment with no arguments at all fails earlier on the !! with a NullPointerException.
     */
    private val albumId: Int by lazy {
        val args = arguments!!
        if (!args.containsKey(ALBUM_ID_KEY)) {
            throw ArgumentNotFoundException("$ALBUM_ID_KEY not found")
        }
        args.getInt(ALBUM_ID_KEY)
    }

    private var albumVisitors = GetAlbumVisitors()
    private var albumCounts = GetCounts()

    init {
        recyclerVerticalPadding = 8

        albumVisitors.count = 10
        // The re-select asks for the album, users and pgs parts of the response, which
        // onLoadSuccessful reads. The album select includes views, which drives the empty check
        // there.
        albumVisitors.addSelect(
            GetAlbumVisitorsReSelect()
                .album()
                .users()
                .pgs(),

            AlbumSelect()
                .views()
                .title()
                .id(),

            UserDefaultSelect().isFriend(),
        )
        albumVisitors.addSelect(AllFriends.USER_LIST_SELECT)
    }

    override fun getEmptyState(): SectionState {
        return SectionState(R.drawable.img_empty_no_galstats, R.string.galleries_empty_album_stats_title, R.string.galleries_empty_album_stats_text)
    }

    override fun getTitle(): String? {
        return context!!.getString(R.string.gallery_statistics)
    }

    /**
     * The album id and page are written into the shared request before each load. Page 1 returns
     * [albumCounts, albumVisitors]; page 2 and later return only [albumVisitors], because the
     * header needing the counts is built only on page 1.
     */
    override fun onLoad(): List<ApiMethod<*>> {
        albumVisitors.aid = albumId
        albumVisitors.pg = page
        return if (page == 1)
            mutableListOf(albumCounts, albumVisitors)
        else
            mutableListOf(albumVisitors)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is not checked, so any result that comes back OK clears the list and
        // reloads it from page one.
        if (resultCode == Activity.RESULT_OK) {
            adapter.clear()
            refresh()
        }
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()
        // An album with zero views yields no items at all, not even the header. If re or views is
        // null, the comparison is false and building continues.
        if (albumVisitors.re?.album?.views?.toInt() == 0) return emptyList()

        // Page 1 relies on both responses being present, because of the !! on album and active.
        if (page == 1) {
            val album = albumVisitors.re!!.album!!
            val active = albumCounts.re!!.active!!
            items.add(AlbumStatsHeaderItem(album, active))
            items.add(ListCardBackgroundSep())
            items.add(SubTitle(getTempId().toLong(), getString(R.string.gallery_seen)))
        }
        albumVisitors.re?.users?.forEach {
            // Visitors with id 0 get a fresh negative id, so several such users no longer share id
            // 0.
            if (it.user.id == 0) {
                it.user.id = getTempId()
            }
            if (it.user is UserUnknown) {
                val unknownUserItem = UnknownUserItem(it.user, "gallery_stats")
                unknownUserItem.setSeparatorVisibility(View.GONE)
                // ts must be non-null for every visitor; it is narrowed to Int for the item.
                unknownUserItem.visited = it.ts!!.toInt()
                items.add(unknownUserItem)
            } else {
                val user = OldPYMKItem(it.user)
                user.setSeparatorVisibility(View.GONE)
                user.visited = it.ts!!.toInt()
                items.add(user)
            }
        }

        // Example: with pgs = 3, page 3 disables loading more, while page 2 keeps it on. A missing
        // pgs leaves loading enabled.
        disableLoadMore = albumVisitors.re?.pgs?.let { it <= page } ?: false

        return items
    }

    /**
     * albumCounts is checked on every page, including later pages where onLoad did not send it.
     */
    override fun isLoadSuccessful(): Boolean = isMethodValid(albumVisitors) && isMethodValid(albumCounts)

    private val pageSize = 20

    private val paymentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val paymentService = intent.getStringExtra("payment_service_extra")
            // The service name comes from the broadcast's payment_service_extra, and pageSize is
            // passed as the last argument.
            PaymentActivity.open(activity, paymentService, 0, pageSize)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration happens here and unregistration in onPause, so broadcasts are handled only
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(paymentReceiver,
            IntentFilter("open_payment_broadcast"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(paymentReceiver)
    }

    /**
     * Holds every temp id handed out by this fragment; it only grows.
     */
    private val tempIds = ArrayList<Int>()

    // Returns a negative id not handed out before by this fragment
    fun getTempId(): Int {
        val random = Random()
        var tempId = random.nextInt()
        tempId = -abs(tempId)
        // A new value is drawn until one appears that is not in tempIds. The chosen value is then
        // recorded so that later calls skip it.
        while (tempIds.contains(tempId)) {
            tempId = random.nextInt()
            tempId = -abs(tempId)
        }
        tempIds.add(tempId)
        return tempId
    }
}
