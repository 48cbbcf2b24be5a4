/*
 * Renders a magazine article in the feed: its title, decoded intro, and an optional cover image.
 * Tapping the item or the intro's read-more opens the article's short URL.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.say.events.struct.Magazine
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListMagazineHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.utils.url.LinkProcessor

class MagazineHolder(item: Item) : FeedHolder(item) {

    private lateinit var binding: ListMagazineHolderBinding

    override fun getLayout(): Int = R.layout.list_magazine_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)

        binding = ListMagazineHolderBinding.bind(rootView)

        // The cast throws if the item's event is not a Magazine, so this holder must only be used
        // for magazine events.
        val event = item.event as Magazine

        binding.titleView.text = event.item.title

        binding.sayTextView.text = HtmlSpecialChars.decode(event.item.intro)
        // Read-more goes through onItemClick without the keyboard or comment scroll, so it opens
        // the same link as tapping the item.
        binding.sayTextView.onReadMoreClickListener = View.OnClickListener { view ->
            onItemClick(view.context, false, false)
        }

        // The cover stays hidden unless the item has an image.
        binding.coverImageView.visibility = View.GONE
        event.item.image?.let {
            // Width is converted to Float so the division keeps fractions, e.g. 1200 by 800 gives
            // 1.5; a null width or height throws.
            binding.coverImageView.setAspectRatio(it.w!!.toFloat() / it.h!!)

            Glide.with(binding.root)
                    .load(it.large)
                    .placeholder(R.color.while_loading)
                    .into(binding.coverImageView)
            binding.coverImageView.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)
        val event = item.event as Magazine
        LinkProcessor.process(context, event.item.shortUrl)
    }
}
