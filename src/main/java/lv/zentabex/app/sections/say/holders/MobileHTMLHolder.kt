/*
 * Shows a square WebView ad that loads the item's iframe URL and reports its impression, click and
 * close to the advert statistics. Impression tracking stays blocked until the page has finished
 * loading. After that, a visibility checker fires trackImpression, which reports only once for
 * each load. Closing posts a feed change event that removes every MobileHTMLHolder with the same
 * jsId from the feed list.
 */
package lv.zentabex.app.sections.say.holders

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import lv.zentabex.api.ads.items.struct.MobileHTML
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.databinding.AdsHeaderTitleOptionsBinding
import lv.zentabex.app.databinding.ListMobileHtmlHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.functional.view.LifecycleAwareVisibilityChecker
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.profile.adpreferences.createAdMenu
import lv.zentabex.app.utils.setOnWebViewClickListener
import lv.zentabex.app.utils.url.LinkProcessor
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundDrawable

class MobileHTMLHolder(val item: MobileHTML) : AdvertHolder() {

    // stats
    private var statsTracked = false

    // view
    private lateinit var binding: ListMobileHtmlHolderBinding

    // visibility
    lateinit var visibilityChecker: LifecycleAwareVisibilityChecker

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        // prepare
        binding = ListMobileHtmlHolderBinding.bind(rootView)
        // Impressions stay blocked until onPageFinished clears this flag, so an ad whose page has
        // not loaded is never counted as seen.
        statsTracked = true
        // stop
        if (::visibilityChecker.isInitialized) {
            // Stops the checker from an earlier bind before a new one is created for this root
            // view.
            visibilityChecker.stop()
        }
        // ad click
        binding.squareWebView.setOnWebViewClickListener(View.OnClickListener { onAdClick(it) })
        // caption
        val captionBinding = AdsHeaderTitleOptionsBinding.bind(binding.root.findViewById(R.id.ads_caption))


        // visibility
        visibilityChecker = LifecycleAwareVisibilityChecker(binding.root) { trackImpression() }

        // webview
        val url = item.iframe
        // The client is replaced on every bind, so the load-finished handling and the URL rule
        // always apply to the current binding.
        binding.squareWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.squareWebView.backgroundDrawable = null

                // create options menu
                createAdMenu(captionBinding.options,
                        item.advertId!!,
                        "cpm",
                        null
                )

                // display
                statsTracked = false
                // Visibility is checked only after loading ends, so the impression is reported
                // against content that has actually been drawn.
                visibilityChecker.checkVisibility()
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, iframe: String?): Boolean {
                // Only the original iframe URL may load inside the WebView. Returning true for any
                // other URL keeps that navigation out of the WebView, and ad clicks go through
                // onAdClick instead.
                return url != iframe
            }
        }
        binding.squareWebView.loadUrl(url)

        // close click
        captionBinding.options.setOnClickListener { onCloseClick(it) }
    }

    override fun getLayout(): Int {
        return R.layout.list_mobile_html_holder
    }

    private fun trackImpression() {
        if (statsTracked.not()) {
            statsTracked = true
            // The in-screen and external stats are sent together, once, under the same flag.
            AdvertStatistics.trackInScreen(item.jsId.toInt())
            AdvertStatistics.trackExternal(item.stats)
        }
    }

    private fun onAdClick(view: View) {
        AdvertStatistics.trackUrl(item.url)
        LinkProcessor.process(view.context, item.destUrl)
    }

    /**
     * Reports the close and then asks the feed to drop matching holders. Rows of other holder
     * types always stay, because the predicate returns false for them.
     */
    private fun onCloseClick(view: View) {
        AdvertStatistics.trackClose(item.advertId.toInt())
        EventBus.getDefault().post(FeedEvent.Change {
            it.removeAll {
                if (it is MobileHTMLHolder) {
                    return@removeAll it.item.jsId == item.jsId
                }
                false
            }
        })
    }

    /**
     * Only the visibility checker needs stopping here. The WebView is left as it is until the next
     * bind reloads it.
     */
    override fun recycle() {
        if (::visibilityChecker.isInitialized) {
            visibilityChecker.stop()
        }
    }
}
