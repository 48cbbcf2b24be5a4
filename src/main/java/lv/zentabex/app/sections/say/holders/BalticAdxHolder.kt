/*
 * Shows a banner advert loaded through an AppNexus AdView for a placement id and counts one
 * impression after the ad loads and is seen. The loading flag and visibility checker work as in
 * the image advert holder, but onAdLoaded clears the flag here. When the ad request fails, the
 * holder posts a FeedEvent.Change on the EventBus. The event's list mutation swaps this row for an
 * HTML fallback or removes it, and the owner of the feed list applies it.
 */
package lv.zentabex.app.sections.say.holders

import android.view.View
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdSize
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.ResultCode
import lv.zentabex.api.ads.items.struct.BalticAdx
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.databinding.AdsHeaderTitleOptionsBinding
import lv.zentabex.app.databinding.ListBalticAdxHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.view.LifecycleAwareVisibilityChecker
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.profile.adpreferences.createAdMenu
import org.greenrobot.eventbus.EventBus

internal class BalticAdxHolder(val item: BalticAdx) : AdvertHolder() {

    private lateinit var binding: ListBalticAdxHolderBinding
    lateinit var visibilityChecker: LifecycleAwareVisibilityChecker
    internal var loading = false

    override fun getLayout() = R.layout.list_baltic_adx_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        with(ListBalticAdxHolderBinding.bind(rootView)) {
            binding = this
        }
        // Blocks impressions until onAdLoaded. It also keeps a rebind from counting before its new
        // ad arrives.
        loading = true
        if (::visibilityChecker.isInitialized) visibilityChecker.stop()

        val banner = binding.bannerAdView
        // Offers the ad server three accepted sizes in pixels for this slot.
        banner.setAdSizes(arrayListOf(AdSize(500,500), AdSize(300, 250), AdSize(320,320)))

        visibilityChecker = LifecycleAwareVisibilityChecker(binding.root, onBecameVisible = ::trackImpression)

        banner.adListener = object: AdListener {
            override fun onAdClicked(handler: AdView) {
                AdvertStatistics.trackUrl(item.url)
            }

            override fun onAdCollapsed(handler: AdView) { }

            override fun onAdExpanded(handler: AdView) { }

            override fun onAdLoaded(handler: AdView) {
                val headerBinding = AdsHeaderTitleOptionsBinding.bind(binding.root.findViewById(R.id.ads_caption))
                // advertId must be non-null by the time an ad loads, since !! throws otherwise.
                createAdMenu(headerBinding.options, item.advertId!!)

                loading = false
                visibilityChecker.checkVisibility()
            }

            // A failed request never clears loading, so no impression is tracked before the row is
            // replaced or removed.
            override fun onAdRequestFailed(handler: AdView, code: ResultCode) {
                replaceWithFallback()
            }

        }

        banner.loadAd(item.placementId.toString())
    }

    override fun recycle() {
        if (::visibilityChecker.isInitialized) visibilityChecker.stop()
    }

    private fun trackImpression() {
        if (!loading) {
            loading = true
            AdvertStatistics.trackInScreen(item.jsId.toInt())
        }
    }

    /**
     * Matches by jsId, so any BalticAdxHolder showing the same advert matches, not only this
     * instance.
     */
    private fun isSameAd(other: FlexibleHolder): Boolean = other is BalticAdxHolder && other.item.jsId == item.jsId

    private fun replaceWithFallback() {
        val predicate: (FlexibleHolder) -> Boolean = { isSameAd(it) }
        val fallback = item.fallback
        // The mutation does not run here. It takes the feed's list when the FeedEvent.Change is
        // handled.
        val fallbackItem: (MutableList<FlexibleHolder>) -> Unit = if (fallback != null) {
            // Swap this failed ad for its HTML fallback
            { list: MutableList<FlexibleHolder> ->
                val index = list.indexOfFirst(predicate)
                // If no matching holder is left in the list, the list is left unchanged.
                if (index != -1) {
                    list[index] = MobileHTMLHolder(fallback)
                }
            }
        } else {
            // With no fallback, every holder matching the same jsId is removed rather than only
            // the first.
            AdvertStatistics.setSendStats(true);
            { list: MutableList<FlexibleHolder> -> list.removeAll(predicate) }
        }
        EventBus.getDefault().post(FeedEvent.Change(fallbackItem))
    }

}
