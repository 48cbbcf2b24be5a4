/*
 * Shows a paged list of the users who visited the profile, built from one reused visitors request.
 * On each load, onLoad stamps the current page onto the request. onLoadSuccessful then maps the
 * response users into list items and decides whether more pages may be loaded. While the screen is
 * resumed, a local broadcast opens the payment screen, and an OK result from it clears the list
 * and loads it again.
 */
package lv.zentabex.app.sections.visitors

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.api.visitors.Get
import lv.zentabex.api.visitors.select.GetReSelect
import lv.zentabex.api.visitors.select.ItemSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.invites.models.OldPYMKItem
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class AllVisitors : SectionFragment() {

    /**
     * One request object serves every page: its count and selects are set once in init, and only
     * pg changes per load.
     */
    private val visitorsRequest = Get()

    override fun isLoadSuccessful(): Boolean = isMethodValid(visitorsRequest)

    /**
     * Request code handed to PaymentActivity.open when the payment broadcast arrives.
     */
    private val paymentRequestCode = 20
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result empties the adapter before refresh() reloads it; cancelled or failed
        // results leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            adapter.clear()
            refresh()
        }
    }

    override fun onLoad(): List<ApiMethod<*>> {
        visitorsRequest.pg = page
        return listOf(visitorsRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // With a response whose fullPg is false, loading more stops. With no response, re?.fullPg
        // is null, and null == false gives false, so loading more stays on.
        disableLoadMore = visitorsRequest.re?.fullPg == false
        return visitorsRequest.re?.users?.map {
            OldPYMKItem(it.user).apply {
                separatorVisibility = View.INVISIBLE
                // The visit timestamp ts is narrowed with toInt() to fill visited.
                visited = it.ts.toInt()
            }
        } ?: emptyList()
    }

    override fun getTitle(): String = getString(R.string.visitors_tab_visitors)

    private val paymentReceiver: BroadcastReceiver

    init {
        CrashlyticsHelper.setNavLevel("AllVisitors")
        // Ten visitors are asked for per page.
        visitorsRequest.count = 10
        visitorsRequest.addSelect(
            GetReSelect().fullPg().users(),
            ItemSelect().seen().ts().uid().user(),
            UserSelect().id().title().image(),
            ImageSelect().gm(),
            UserDefaultSelect().online().isFriend().isInvited())
        // The receiver is built once here and reused by every register and unregister pair in
        // onResume and onPause.
        paymentReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // If the extra is absent, service is null and is passed on unchanged.
                val service = intent.getStringExtra("payment_service_extra")
                PaymentActivity.open(activity, service, 0, paymentRequestCode)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The receiver is removed when paused, so payment broadcasts act only while this screen is
        // in front.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(paymentReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(paymentReceiver,
            IntentFilter("open_payment_broadcast"))
    }
}
