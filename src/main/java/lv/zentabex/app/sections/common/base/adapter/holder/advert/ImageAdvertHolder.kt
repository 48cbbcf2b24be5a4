/*
 * Shows a static image advert. After binding, the base call wires the options menu and the row
 * frame takes the advert's aspect ratio. Glide then loads the centre-cropped image, and a tap
 * records the tracking URL before opening the destination link. The binding is cleared on recycle,
 * so the binding getter works only while the row is displayed.
 */
package lv.zentabex.app.sections.common.base.adapter.holder.advert

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.ads.items.struct.Image
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.databinding.ListImageAdvertHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.utils.url.LinkProcessor
import lv.zentabex.app.views.aspectratio.AspectRatioFrameLayout

class ImageAdvertHolder(private val image: Image, onAdClose: () -> Unit) : BaseAdvertHolder<Image>(image, onAdClose) {

    private var _binding: ListImageAdvertHolderBinding? = null
    /**
     * Throws if read before displayView binds the layout or after recycle clears it.
     */
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.list_image_advert_holder
    }

    override fun getOptionsAnchorView(rootView: View): View = binding.options

    override fun recycle() {
        _binding = null
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        _binding = ListImageAdvertHolderBinding.bind(rootView)
        super.displayView(rootView, callback)

        val layout = rootView as AspectRatioFrameLayout
        layout.dominantMeasurement = 0
        // For w 600 and h 400 the ratio is 1.5; a null w or h throws.
        layout.aspectRatio = image.w!!.toFloat() / image.h!!.toFloat()
        layout.aspectRatioEnabled = true

        binding.imageView.also { imageView ->
            Glide
                    .with(rootView)
                    .load(image.image)
                    .centerCrop()
                    .into(imageView)

            // With no destination, the listener is removed so the image does nothing on tap.
            if(image.destUrl != null) {
                imageView.setOnClickListener { trackAndOpenLink(it) }
            } else {
                imageView.setOnClickListener(null)
            }
        }
    }

    /**
     * The tracking URL is recorded before LinkProcessor opens destUrl.
     */
    private fun trackAndOpenLink(view: View) {
        AdvertStatistics.trackUrl(image.url)
        LinkProcessor.process(view.context, image.destUrl)
    }

}
