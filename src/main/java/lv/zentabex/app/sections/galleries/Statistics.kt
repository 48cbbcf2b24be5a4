/*
 * Builds the gallery statistics section by loading counts, a short recent-visitors list, a short
 * top-visitors list and badges in one batch, then turning the results into recycler rows. The four
 * request objects are fields reused on every load, and their paging and selects are set up only on
 * the first load. The badges result goes to a GalleriesTabs parent. While the fragment is resumed,
 * a local broadcast opens the payment screen. An OK activity result clears the rows and reloads.
 */
package lv.zentabex.app.sections.galleries

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.common.collect.Lists

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.Badges
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.BadgesReSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.stats.GetCounts
import lv.zentabex.api.gallery.stats.GetList
import lv.zentabex.api.gallery.stats.GetTop
import lv.zentabex.api.gallery.stats.select.UserSelect
import lv.zentabex.api.gallery.struct.BadgesRe
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.models.seperators.ListCardBackgroundSep
import lv.zentabex.app.sections.galleries.models.GalleryStatsItem
import lv.zentabex.app.sections.galleries.models.VisitorsSummaryItem
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.sections.visitors.models.ShowAllVisitors
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState

class Statistics : SectionFragment() {
    companion object {

        /**
         * Shared field selects, also used by StatisticsFull and StatisticsTopFull, so every list
         * asks for the same user, album, item and image fields; the second UserSelect is written
         * with its full package because the imported UserSelect comes from the stats select
         * package.
         */
        val API_SELECTS: ArrayList<ApiSelect> = arrayListOf(
                UserSelect().all(),
                lv.zentabex.api.users.select.UserSelect().id().title().image(),
                UserDefaultSelect().online(),
                AlbumSelect().id().title().thumbItem().count(),
                ItemSelect().id().image(),
                ImageSelect().gm(),
                lv.zentabex.api.gallery.select.ImageSelect().gm()
        )
    }

    /**
     * Kept across loads: onLoad hands these to the base class and onLoadSuccessful reads each
     * one's re afterwards.
     */
    private val countsRequest = GetCounts()
    private val visitorsRequest = GetList()
    private val topRequest = GetTop()
    private val badgesRequest = Badges()

    /**
     * Registered in onResume and unregistered in onPause, so a broadcast only opens payment while
     * this fragment is resumed.
     */
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The extra may be missing and then null is passed on as is, with fixed arguments 0
            // and 20.
            val service: String? = intent.getStringExtra("payment_service_extra")
            PaymentActivity.open(activity, service, 0, 20)
        }
    }

    override fun getEmptyState(): SectionState {
            return SectionState(
                    R.drawable.img_empty_no_galstats,
                    R.string.galleries_empty_stats_title,
                    R.string.galleries_empty_stats_text,
                    false,
                    null,
                    null
            )
        }

    /**
     * Load-more is off because only fixed four-row slices are shown, and loadOnResume reloads on
     * each resume.
     */
    init {
        disableLoadMore = true
        loadOnResume = true

        badgesRequest.addSelect(BadgesReSelect().stats())
        // The badges result reaches the tabs only when the parent is a GalleriesTabs; under any
        // other parent it is dropped.
        badgesRequest.setOnSuccessListener { re: BadgesRe ->
            if (parentFragment != null && parentFragment is GalleriesTabs) {
                (parentFragment as GalleriesTabs).onBadgesLoaded(re)
            }
        }
    }

    override fun getTitle(): String? = null

    override fun getFabIconRes(): Int = GalleriesFab.getFabIconRes()

    override fun getFabOnClickListener(): View.OnClickListener = GalleriesFab.getFabOnClickListener(this)

    override fun hasFab(): Boolean {
        return GalleriesFab.hasFab()
    }

    /**
     * Badges are not checked, so a badges failure alone does not fail the load.
     */
    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(visitorsRequest) && isMethodValid(topRequest) && isMethodValid(countsRequest)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rows are cleared before refresh so the reload does not add to the old rows.
        if (resultCode == Activity.RESULT_OK) {
            adapter.clear()
            refresh()
        }
    }

    override fun onLoad(): List<ApiMethod<*>> {

        // A null count marks the first call; paging and selects are set once here so repeated
        // loads don't add the selects again.
        if (visitorsRequest.count == null) {
            visitorsRequest.pg = 1
            visitorsRequest.count = 4
            visitorsRequest.addSelect(API_SELECTS)

            topRequest.pg = 1
            topRequest.count = 4
            topRequest.addSelect(API_SELECTS)
        }

        // Badges are requested on every load, alongside the three statistics requests.
        return Lists.newArrayList(visitorsRequest, topRequest, countsRequest, badgesRequest)

    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()

        val counts = countsRequest.re

        // Rows are built only when the total count is present and non-zero and the recent list has
        // at least one user; otherwise an empty list is returned.
        if (counts != null && counts.count != null && counts.count != 0 && visitorsRequest.re!!.users.isNotEmpty()) {
            // Summary row with the active flag and the unique and total counts converted to Int.
            items.add(VisitorsSummaryItem(
                    counts.active,
                    counts.unique.toInt(),
                    counts.count.toInt()
            ))

            for (user in visitorsRequest.re!!.users) {
                items.add(GalleryStatsItem(user))
            }

            // The second flag is false here and true after the top list, which tells the two
            // show-all rows apart.
            items.add(ShowAllVisitors(true, false))

            items.add(ListCardBackgroundSep())
            // MAX_ID is read and then decremented, so each header made this way gets a distinct
            // id.
            items.add(Subheader((RecyclerItem.MAX_ID--).toLong(), R.string.galleries_visitors_top))

            for (user in topRequest.re!!.users) {
                // Top users are marked seen before they are wrapped into rows.
                user.seen = true
                items.add(GalleryStatsItem(user))
            }

            items.add(ShowAllVisitors(true, true))

            // When not active, a second summary row is appended at the bottom with -1 in place of
            // the total count.
            if (!counts.active) {
                items.add(VisitorsSummaryItem(
                        counts.active,
                        counts.unique.toInt(),
                        -1
                ))
            }

        }

        return items
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(messageReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(
                messageReceiver, IntentFilter("open_payment_broadcast")
        )
    }
}
