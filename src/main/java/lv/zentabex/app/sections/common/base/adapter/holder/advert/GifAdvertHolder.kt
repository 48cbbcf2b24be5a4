/*
 * Shows a GIF advert in a list row. It binds the layout and lets the base add the options menu. It
 * then sizes the row to the advert's width-to-height ratio and loads the GIF with Glide. When a
 * destination exists, a tap records the tracking URL and opens that destination. The binding is
 * valid only between displayView and recycle.
 */
package lv.zentabex.app.sections.common.base.adapter.holder.advert

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.ads.items.struct.GIF
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.databinding.ListGifAdvertHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.utils.url.LinkProcessor
import lv.zentabex.app.views.aspectratio.AspectRatioFrameLayout

class GifAdvertHolder(gif: GIF, onAdClose: () -> Unit) : BaseAdvertHolder<GIF>(gif, onAdClose) {

    private var _binding: ListGifAdvertHolderBinding? = null
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.list_gif_advert_holder
    }

    override fun getOptionsAnchorView(rootView: View): View = binding.options

    override fun recycle() {
        _binding = null
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        // Binding must come first because the base call reads the options anchor through it.
        _binding = ListGifAdvertHolderBinding.bind(rootView)
        super.displayView(rootView, callback)

        val layout = rootView as AspectRatioFrameLayout
        layout.dominantMeasurement = 0
        // The ratio is width over height, so 320 by 160 gives 2.0; a null w or h throws.
        layout.aspectRatio = advert.w!!.toFloat() / advert.h!!.toFloat()
        layout.aspectRatioEnabled = true

        Glide
                .with(rootView)
                .load(advert.gif)
                .centerCrop()
                .into(binding.imageView)

        if (advert.destUrl != null) {
            binding.imageView.setOnClickListener { trackAndOpenLink(it) }
        } else {
            // Clearing the listener keeps a row without a destination from carrying an earlier
            // handler.
            binding.imageView.setOnClickListener(null)
        }
    }

    private fun trackAndOpenLink(view: View) {
        AdvertStatistics.trackUrl(advert.url)
        LinkProcessor.process(view.context, advert.destUrl)
    }

}
