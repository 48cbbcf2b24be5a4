/*
 * Builds the visitors section by loading the visitor list, the counts and the stats in one batch,
 * then turning the results into recycler items: visitor rows first, then four subheaded graphs.
 * onLoad resets paging and hands back the three requests. isLoadSuccessful gates onLoadSuccessful,
 * which reads the results of getRequest and statsRequest. While the fragment is resumed, a local
 * broadcast opens the payment screen. A successful result from that screen clears the adapter and
 * reloads. Blurred text bitmaps live in the companion, so all instances share them; they are built
 * once and cleared on destroy.
 */
package lv.zentabex.app.sections.visitors

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.common.collect.Lists

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.api.users.select.UserUnknownSelect
import lv.zentabex.api.visitors.Counts
import lv.zentabex.api.visitors.Get
import lv.zentabex.api.visitors.GetStats
import lv.zentabex.api.visitors.select.GetReSelect
import lv.zentabex.api.visitors.select.ItemSelect
import lv.zentabex.app.R
import lv.zentabex.app.models.seperators.ListCardBackgroundSep
import lv.zentabex.app.sections.events.models.EventSpacerItem
import lv.zentabex.app.sections.invites.models.OldPYMKItem
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.sections.visitors.models.AgeGroupsGraph
import lv.zentabex.app.sections.visitors.models.DynamicGraph
import lv.zentabex.app.sections.visitors.models.LocationGraph
import lv.zentabex.app.sections.visitors.models.ShowAllVisitors
import lv.zentabex.app.sections.visitors.models.VisitorsFooterUnpayed
import lv.zentabex.app.sections.visitors.models.VisitorsSourcesGraph
import lv.zentabex.app.sections.visitors.models.VisitorsSubheaderWithCaption
import lv.zentabex.app.sections.visitors.models.VisitorsSummaryItem
import lv.zentabex.app.utils.NotificationUtil
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.image.BitmapUtils
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState
import lv.zentabex.app.utils.text.TextUtils

/**
 * Viesu sadaļa ar apmeklētāju sarakstu un statistikas grafikiem
 */
class Visitors : SectionFragment() {

    companion object {
        /**
         * Each palette holds nine packed Android colour ints and sits in the companion, so every
         * instance shares the same array.
         */
        val LOCATION_COLORS = intArrayOf(-5780712, -33257, -3735421, -7134796, -372423, -12544, -14237992, -13980102, -8533571)
        val REFERRAL_COLORS = intArrayOf(-1618884, -81104, -12794457, -10256164, -8413794, -26997, -4140230, -2460978, -3824864)
        /**
         * Process-wide cache filled only by prepareTextBitmaps while it is empty; onDestroy
         * empties it, so the next load regenerates it.
         */
        var textBitmaps = ArrayList<Bitmap>()
    }

    private var getRequest = Get()
    private var countsRequest = Counts()
    private var statsRequest = GetStats()

    /**
     * Load-more is off because onLoad always requests page 1. The select set fixes which visitor
     * and user fields Get returns, including the seen flag, the timestamp and the small user
     * image.
     */
    init {
        disableLoadMore = true
        countsRequest = Counts()
        getRequest = Get()
        getRequest.addSelect(
            GetReSelect().fullPg().users(),
            ItemSelect().seen().ts().uid().user(),
            UserSelect().id().title().image(),
            ImageSelect().small().gm(),
            UserDefaultSelect().online().isFriend().isInvited(),
            UserUnknownSelect().id()
        )
    }

    override fun getEmptyState(): SectionState {
        return SectionState(R.drawable.section_state_empty, R.string.section_state_empty_title, R.string.visitors_empty_section, false, null, null)
    }

    override fun getTitle(): String? {
        return null
    }

    /**
     * All three requests must be valid; if any one fails, the whole load counts as failed.
     */
    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(getRequest) && isMethodValid(countsRequest) && isMethodValid(statsRequest)
    }

    override fun loadOnStart(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        textBitmaps.clear()
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // Resetting to page 1 makes every load and refresh start the list from the beginning.
        getRequest.pg = 1
        return Lists.newArrayList<ApiMethod<*>>(getRequest, countsRequest, statsRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>?> {
        val items: MutableList<RecyclerItem<*>?> = java.util.ArrayList()
        // The non-null assertion relies on isLoadSuccessful having passed. With no visitors, an
        // empty list comes back and the stats graphs are skipped as well.
        val visitors = getRequest.re!!.users
        if (visitors.isEmpty()) {
            return items
        }
        val stats = statsRequest.re!!

        // Inactive stats add a summary item at the top and the unpaid footer at the end. Each
        // graph also receives the active flag.
        if (!stats.active) {
            items.add(VisitorsSummaryItem())
        }

        // Each visitor becomes a row with a hidden separator, its seen flag and its visit
        // timestamp narrowed with toInt().
        items.addAll(visitors.map { item ->
            var userItem = OldPYMKItem(item.user)
            userItem.setSeparatorVisibility(View.INVISIBLE)
            userItem.isSeen = item.seen
            userItem.visited = item.ts.toInt()
            return@map userItem
        })

        items.add(ShowAllVisitors())

        items.add(ListCardBackgroundSep())

        // Each section is a subheader followed by its graph, in a fixed order: dynamic, age,
        // places, sources.
        items.add(VisitorsSubheaderWithCaption(R.string.visitors_dynamic, R.string.visitors_dynamic_caption))
        items.add(DynamicGraph(stats.active, stats.visits))

        // Only the age subheader sets needLabels.
        items.add(VisitorsSubheaderWithCaption(R.string.visitors_age, R.string.visitors_age_caption).apply { needLabels = true })
        items.add(AgeGroupsGraph(stats.active, stats.ageGroups))

        items.add(VisitorsSubheaderWithCaption(R.string.visitors_places, R.string.visitors_places_caption))
        items.add(LocationGraph(stats.active, stats.lvLocations, stats.countries))

        items.add(VisitorsSubheaderWithCaption(R.string.visitors_sources, R.string.visitors_sources_caption))
        items.add(VisitorsSourcesGraph(stats.active, stats.referals))
        items.add(EventSpacerItem())

        if (!stats.active)
            items.add(VisitorsFooterUnpayed())

        // Runs after the items are built; it does work only when the shared cache is empty.
        prepareTextBitmaps()
        return items
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is ignored, so any activity that returns RESULT_OK from this fragment
        // triggers a full clear and reload.
        if (resultCode == Activity.RESULT_OK) {
            adapter.clear()
            refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here mirrors the registration in onResume, so payment broadcasts are
        // handled only while the fragment is resumed.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mMessageReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The action string has to match the action of the Intent that is broadcast.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mMessageReceiver, IntentFilter("open_payment_broadcast"))
        NotificationUtil.clearNotification(requireContext(), NotificationUtil.Section.VISITORS)
    }

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val service = intent.getStringExtra("payment_service_extra")
            // Opens the payment screen for the service named in the extra, with fixed arguments 0
            // and 20.
            PaymentActivity.open(activity, service, 0, 20)
        }
    }

    // Sagatavo izpludinātus nejauša teksta attēlus, ja tie vēl nav izveidoti
    private fun prepareTextBitmaps() {
        // Creates nine bitmaps for indices 0 through 8. Each renders TextUtils.getRandString(4,
        // 7), padded with two spaces on each side, as blurred text 100 by 19 dp, converted to
        // pixels. Any exception is printed and swallowed, so onLoadSuccessful still returns its
        // items.
        try {
            if (textBitmaps.isEmpty()) {
                textBitmaps.clear()
                var string: String
                for (i in 0..8) {
                    string = "  ${TextUtils.getRandString(4, 7)}  "
                    textBitmaps.add(BitmapUtils.getBlurredText(activity, string, MetricsHelper.dpToPxRound(100f), MetricsHelper.dpToPxRound(19f)))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
