/*
 * Binds a feed item's text and optional link preview into the list_text_holder layout, and handles
 * clicks on it. displayView lets FeedHolder bind its shared parts first. It then fills the text
 * view, collapsed to a configured line count unless isOpen, and then fills the link capsule from
 * the item's link, copying in an image and the linkInfo title and description when they exist.
 * onItemClick sends one account's posts to LinkProcessor with the keyboard and comments flags as
 * extras, and opens SayPostActivity for every other post.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.google.common.base.Strings

import lv.zentabex.api.say.events.struct.SayPic
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.say.struct.LinkImage
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListTextHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.utils.extensions.getInteger
import lv.zentabex.app.utils.url.LinkProcessor

import org.jetbrains.anko.dip

class TextHolder(item: Item) : FeedHolder(item) {

	private lateinit var binding: ListTextHolderBinding

	override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
		super.displayView(rootView, callback)

		// The binding is rebound on every displayView call, so it always points at the rootView
		// currently being shown.
		binding = ListTextHolderBinding.bind(rootView)


		// Int.MAX_VALUE in effect removes the line limit for an opened item.
		binding.sayTextView.maxLines = if (isOpen) Int.MAX_VALUE else
			rootView.getInteger(R.integer.say_max_lines)
		val text = HtmlSpecialChars.decode(item.content.text)
		// getMeta is told whether any text exists, and its result is shown as postFixText after
		// the text.
		val postFix = GalleryHolder.getMeta(rootView.context, item, text.isNotEmpty())
		// With no text and no postfix, the text view is hidden and the capsule's top margin drops
		// to 0 so no gap is left above it; otherwise a 12dp margin separates the capsule from the
		// text.
		if (text.isEmpty() && postFix.isEmpty()) {
			binding.sayTextView.visibility = View.GONE
			val lp = binding.linkCapsuleView.layoutParams as LinearLayout.LayoutParams
			lp.topMargin = 0
		} else {
			binding.sayTextView.setFormattedText(text, item.content.users, item.id)
			binding.sayTextView.postFixText = postFix
			binding.sayTextView.visibility = View.VISIBLE
			val lp = binding.linkCapsuleView.layoutParams as LinearLayout.LayoutParams
			lp.topMargin = rootView.context.dip(12)
		}


		when {
			item.content.link != null -> {
				// mediaLink is the item's own link object, so the image, title and description
				// written below stay on the item across later binds.
				val mediaLink = item.content.link!!
				// The first non-null of these is used: the embed image, then the image of a SayPic
				// event's item, then the content image.
				val bImage = item.embed?.image ?: (item.event as? SayPic)?.item?.image ?: item.content?.image
				val img = if (bImage != null) {
					// Only gm, large, w and h are copied into a fresh LinkImage.
					LinkImage().apply {
						this.gm = bImage.gm
						this.large = bImage.large
						this.w = bImage.w
						this.h = bImage.h
					}
				} else {
					null
				}



				// When no source image is found, any image already on the link is kept.
				if (img != null) {
					mediaLink.image = img
				}
				if (item.content.linkInfo != null) {
					// A non-empty title or description from linkInfo replaces the link's own; a
					// null or empty one leaves the link's value as it is.
					if (!Strings.isNullOrEmpty(item.content.linkInfo!!.title)) {
						mediaLink.title = item.content.linkInfo!!.title
					}
					if (!Strings.isNullOrEmpty(item.content.linkInfo!!.description)) {
						mediaLink.descr = item.content.linkInfo!!.description
					}
				}


				binding.linkCapsuleView.link = mediaLink
				binding.linkCapsuleView.sayId = item.id

				binding.linkCapsuleView.visibility = View.VISIBLE
			}
			else -> {
				binding.linkCapsuleView.visibility = View.GONE
			}
		}
	}

	override fun getLayout(): Int = R.layout.list_text_holder


	override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
		// FeedHolder's click handling runs before the navigation below.
		super.onItemClick(context, showKeyboard, scrollToComments)

		// Posts by this account open their linked page instead of the post screen
		if (item.user.id == 15019400) {
			val extras = Bundle()
			extras.putBoolean("show_keyboard", showKeyboard)
			extras.putBoolean("scroll_to_comments", scrollToComments)

			LinkProcessor.process(
				context,
				item.content.linkInfo.link,
				extras
			)
		} else {
			SayPostActivity
				.Builder(context)
				.item(item)
				.showKeyboard(showKeyboard)
				.scrollToComments(scrollToComments)
				.open()
		}
	}

}
