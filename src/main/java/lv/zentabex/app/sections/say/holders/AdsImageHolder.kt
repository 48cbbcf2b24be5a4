/*
 * Shows an image advert in a feed row, keeps the row hidden until Glide delivers the picture, and
 * reports an impression once the loaded row is seen. The loading flag links the steps. displayView
 * sets it, and the Glide listener clears it when the image is ready. trackImpression, wired to the
 * LifecycleAwareVisibilityChecker, records only while the flag is clear and then sets it again.
 * recycle stops the checker.
 */
package lv.zentabex.app.sections.say.holders

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import lv.zentabex.api.ads.items.struct.Image
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.databinding.AdsHeaderTitleOptionsBinding
import lv.zentabex.app.databinding.ListAdsImageBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.functional.view.LifecycleAwareVisibilityChecker
import lv.zentabex.app.sections.profile.adpreferences.createAdMenu
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.url.LinkProcessor

internal class AdsImageHolder(val item: Image) : AdvertHolder() {

    private lateinit var binding: ListAdsImageBinding
    lateinit var visibilityChecker: LifecycleAwareVisibilityChecker
    internal var loading = false

    override fun getLayout() = R.layout.list_ads_image

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        with(ListAdsImageBinding.bind(rootView)) {
            binding = this
        }
        // Set before the checker is created, so no impression is recorded for an image that has
        // not loaded yet.
        loading = true
        // A rebound holder still has the checker from its previous bind, so it is stopped before
        // being replaced below. The isInitialized guard covers the first bind.
        if (::visibilityChecker.isInitialized) visibilityChecker.stop()
        binding.root.visibility = View.GONE
        binding.imageView.layoutParams = binding.imageView.layoutParams.apply {
            // Item w and h are treated as dp and converted to rounded pixels for the image view.
            width = MetricsHelper.dpToPxRound(item.w.toFloat())
            height = MetricsHelper.dpToPxRound(item.h.toFloat())
        }

        visibilityChecker = LifecycleAwareVisibilityChecker(binding.root, onBecameVisible = ::trackImpression)
        Glide.with(binding.root)
            .load(item.image)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves the failure to Glide. The root stays GONE and loading
                // stays true, so a failed image is never shown or counted.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

                // Returning false lets Glide still place the drawable into imageView after this
                // callback.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    binding.root.visibility = View.VISIBLE
                    loading = false
                    // Now that loading is false, the next trackImpression call from the checker is
                    // counted.
                    visibilityChecker.checkVisibility()
                    return false
                }
            })
            .into(binding.imageView)

        binding.imageView.apply {
            if (item.destUrl != null) {
                setOnClickListener(::onImageClick)
            } else {
                // Clearing the listener stops a reused view from keeping the click of a previous
                // item that had a destUrl.
                setOnClickListener(null)
            }
        }

        val headerBinding = AdsHeaderTitleOptionsBinding.bind(binding.root.findViewById(R.id.ads_caption))
        createAdMenu(headerBinding.options, item.advertId.toInt())
    }

    override fun recycle() {
        if (::visibilityChecker.isInitialized) visibilityChecker.stop()
    }

    /**
     * Example: the image becomes ready (loading false), the row is first seen, and both stats are
     * sent. loading becomes true, so later visibility callbacks are ignored until the next
     * displayView.
     */
    private fun trackImpression() {
        if (!loading) {
            loading = true
            AdvertStatistics.trackInScreen(item.jsId.toInt())
            AdvertStatistics.trackExternal(item.stats)
        }
    }

    private fun onImageClick(view: View) {
        AdvertStatistics.trackUrl(item.url)

        LinkProcessor.process(view.context, item.destUrl)
    }

}
