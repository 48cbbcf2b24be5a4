/*
 * Shows a feed item whose event is cast to D as one of two advert layouts. A non-empty imageSay
 * selects the big layout with a ratio-sized image; otherwise the small layout loads image
 * center-cropped and shows the button text. Clicking runs FeedHolder's click handling first and
 * then opens the event's link through LinkProcessor.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.say.events.struct.D
import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListSpecialAdvertHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.utils.url.LinkProcessor

class SpecialAdvertHolder(
    item: Item
) : FeedHolder(item) {

    private lateinit var binding: ListSpecialAdvertHolderBinding

    override fun displayView(
        rootView: View,
        callback: FlexibleAdapterCallback
    ) {
        super.displayView(rootView, callback)

        val binding = ListSpecialAdvertHolderBinding.bind(rootView).apply { this@SpecialAdvertHolder.binding = this }

        // The cast throws ClassCastException if the event is not a D.
        val event = item.event as D

        // A null or empty imageSay falls through to the small layout.
        if (!event.imageSay.isNullOrEmpty()) {
            binding.bigAdvert.visibility = View.VISIBLE
            binding.smallAdvert.visibility = View.GONE

            binding.bigTitle.setTextOrHide(event.title)
            binding.bigText.setTextOrHide(event.text)
            // Both w and h must be set, since !! throws otherwise; 1200x600 gives a ratio of 2.0.
            binding.bigImage.aspectRatio = event.w!!.toFloat() / event.h!!
            // The while_loading color shows until Glide delivers the image.
            Glide.with(binding.root).load(event.imageSay).placeholder(R.color.while_loading).into(binding.bigImage)
        } else {
            binding.bigAdvert.visibility = View.GONE
            binding.smallAdvert.visibility = View.VISIBLE

            binding.smallTitle.setTextOrHide(event.title)
            binding.smallText.setTextOrHide(event.text)
            Glide.with(binding.root).load(event.image).placeholder(R.color.while_loading).centerCrop().into(binding.smallImage)
            binding.smallButton.setTextOrHide(event.buttonText)
        }
    }

    override fun getLayout(): Int {
        return R.layout.list_special_advert_holder
    }

    override fun onItemClick(
        context: Context,
        showKeyboard: Boolean,
        scrollToComments: Boolean
    ) {
        super.onItemClick(context, showKeyboard, scrollToComments)
        // The same cast as in displayView, so only D events reach this link lookup.
        LinkProcessor.process(context, (item.event as D).link)
    }

}
