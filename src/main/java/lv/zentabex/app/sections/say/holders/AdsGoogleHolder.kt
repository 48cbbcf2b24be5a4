/*
 * Feed holder that shows a Google Ad Manager banner for a TvnetAd. displayView hides the row,
 * clears any earlier ad view from the inner layout, and builds and loads a new AdManagerAdView
 * sized to the screen. The row and its caption appear only once the ad loads. A failed load posts
 * a FeedEvent.Change that swaps this ad for its HTML fallback, or removes it when there is none,
 * plus an ItemRemoveEvent with the ad's id. Impressions are tracked at most once per successful
 * load.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import lv.zentabex.api.ads.items.struct.MobileHTML
import lv.zentabex.api.ads.items.struct.TvnetAd
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.databinding.AdsHeaderTitleOptionsBinding
import lv.zentabex.app.databinding.ListAdsGoogleBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.profile.adpreferences.createAdMenu
import lv.zentabex.app.sections.say.events.ItemRemoveEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class AdsGoogleHolder(val item: TvnetAd) : AdvertHolder() {

    companion object {
        /**
         * Ads match by jsId, so any holder with the same jsId matches, not just this instance.
         */
        private fun isSameAd(holder: AdsGoogleHolder, it: FlexibleHolder) = it is AdsGoogleHolder && it.item.jsId == holder.item.jsId

        private fun replaceWithHtml(matches: (FlexibleHolder) -> Boolean, html: MobileHTML, items: MutableList<FlexibleHolder>) {
            // Only the first matching entry is replaced; with no match the list is left unchanged.
            val where = items.indexOfFirst(matches)
            if (where != -1) {
                items[where] = MobileHTMLHolder(html)
            }
        }

        private fun removeAds(matches: (FlexibleHolder) -> Boolean, items: MutableList<FlexibleHolder>) {
            // Unlike the replacement, this removes every matching entry.
            items.removeAll(matches)
        }
    }

    /**
     * Starts blocked so that impressions reported before onAdLoaded are not tracked. onAdLoaded
     * clears it, and the first tracked impression sets it again.
     */
    private var impressionBlocked = true

    private lateinit var binding: ListAdsGoogleBinding
    private lateinit var headerBinding: AdsHeaderTitleOptionsBinding

    override fun recycle() {
        // do nothing
    }

    override fun getLayout(): Int = R.layout.list_ads_google

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListAdsGoogleBinding.bind(rootView)
        headerBinding = AdsHeaderTitleOptionsBinding.bind(binding.root.findViewById(R.id.ads_caption))

        binding.root.visibility = View.GONE
        headerBinding.adsCaption.visibility = View.GONE

        (binding.root.getChildAt(0) as LinearLayout).apply {
            // Keeps only the first child and removes the rest, which drops an ad view added by an
            // earlier bind of a reused row.
            for (i in childCount.minus(1) downTo 1) {
                removeViewAt(i)
            }
            // After the loop childCount is 1 unless the layout had no children, in which case no
            // ad is built.
            if (childCount == 1) {
                val adView = AdManagerAdView(binding.root.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    val displayMetrics = binding.root.context.resources.displayMetrics
                    // On API 30 and later the window's current bounds give the width; older
                    // versions use the display metrics.
                    val objScreenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        (binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.bounds.width()
                    } else {
                        displayMetrics.widthPixels
                    }

                    // Pixels are converted to dp for the adaptive size: a 1080 px wide screen at
                    // density 2.75 gives 392 dp after toInt.
                    val adaptiveWidth = (objScreenWidth / displayMetrics.density)
                    // The maximum height is 60% of the screen height in dp. For example, 2200 px
                    // at density 2.75 is 800 dp, which gives 480.
                    val adaptiveHeight = ((displayMetrics.heightPixels / displayMetrics.density).toInt() * 0.6f)

                    val adSize = AdSize.getInlineAdaptiveBannerAdSize(adaptiveWidth.toInt(), adaptiveHeight.toInt())

                    setAdSizes(adSize, AdSize.MEDIUM_RECTANGLE, AdSize.LEADERBOARD)
                }
                adView.adUnitId = item.placementId.toString()
                addView(adView)
                adView.adListener = object : AdListener() {

                    override fun onAdClicked() {
                        // Respond to the ad click event.
                        AdvertStatistics.trackUrl(item.url)
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Timber.e("QQQ onAdFailedToLoad %s (%s)", adError.code.toString(), adError.message)
                        replaceWithFallback()
                    }

                    override fun onAdImpression() {
                        // Respond to the ad impression event.
                        if (!impressionBlocked) {
                            impressionBlocked = true
                            AdvertStatistics.trackInScreen(item.jsId.toInt())
                        }
                    }

                    override fun onAdLoaded() {
                        val advertId = item.advertId
                        binding.root.visibility = View.VISIBLE
                        headerBinding.adsCaption.visibility = View.VISIBLE

                        val options = headerBinding.options
                        createAdMenu(options, advertId!!)

                        impressionBlocked = false
                    }

                    override fun onAdOpened() {
                    }
                }
                adView.loadAd(AdManagerAdRequest.Builder().build())
            }
        }

    }

    private fun replaceWithFallback() {
        val holder = this
        val matchesThisAd = { it:FlexibleHolder -> isSameAd(holder, it) }
        val fallback = item.fallback
        val listChange = if (fallback != null) {
            { it:MutableList<FlexibleHolder> -> replaceWithHtml(matchesThisAd, fallback, it) }
        } else {
            // Set only on the path with no fallback.
            AdvertStatistics.setSendStats(true);
            { it:MutableList<FlexibleHolder> -> removeAds(matchesThisAd, it) }
        }

        // The holder does not edit the feed list itself; it posts the change as a lambda through
        // the default EventBus.
        EventBus.getDefault().post(
            FeedEvent.Change(
                listChange
            )
        )
        EventBus.getDefault().post(
            ItemRemoveEvent(item.jsId.toLong())
        )
    }



}
