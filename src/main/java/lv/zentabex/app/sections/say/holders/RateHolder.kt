/*
 * Renders a feed item whose event is a Rate. It builds a line from the added-picture text, a
 * space, and the picture's category label in black bold, and sets that line as the postfix text of
 * sayTextView. It also shows the picture's large image when there is one. The category maps to a
 * string resource, each span covers the whole label, and the image view stays hidden unless an
 * image exists. A tap runs the parent's onItemClick and then opens PictureActivity with the rated
 * picture.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.rate.struct.Picture
import lv.zentabex.api.say.events.struct.Rate
import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListRateHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.rate.picture.PictureActivity
import lv.zentabex.app.utils.BoldSpan
import lv.zentabex.app.utils.extensions.getColor
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.MetaStringBuilder

class RateHolder(item: Item) : FeedHolder(item) {
    private lateinit var binding: ListRateHolderBinding

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)

        binding = ListRateHolderBinding.bind(rootView)
        val say = item.event as Rate

        // Categories woman to children pick a label. Any other value falls back to the women label,
        // the same as CATEGORY_WOMAN.
        val stringResource = when (say.picture.category) {
            Picture.CATEGORY_WOMAN -> R.string.rate_category_women
            Picture.CATEGORY_MAN -> R.string.rate_category_men
            Picture.CATEGORY_LANDSCAPE -> R.string.rate_category_landscape
            Picture.CATEGORY_ANIMALS -> R.string.rate_category_animals
            Picture.CATEGORY_CHILDREN -> R.string.rate_category_children
            else -> R.string.rate_category_women
        }

        // Starts with the added-picture string and a trailing space so the label does not touch
        // it.
        val result = MetaStringBuilder(binding.root.getString(R.string.say_rate_added_picture))
            .append(" ")

        val fixText = binding.root.getString(stringResource)

        val color = binding.root.getColor(R.color.black_text)
        val colorSpan: CharacterStyle = ForegroundColorSpan(color)
        val text = SpannableString(fixText)
        // SPAN_EXCLUSIVE_EXCLUSIVE over 0 to length colors the whole label but not text later
        // inserted at its edges.
        text.setSpan(colorSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val boldSpan: CharacterStyle = BoldSpan()
        // Built from the colored text, so it keeps the color span and gains bold on top.
        val boldText = SpannableString(text)
        boldText.setSpan(boldSpan, 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.sayTextView.postFixText = result.append(boldText)


        // Hidden first and shown only after an image starts loading, so a picture without an image
        // leaves no empty frame.
        binding.imageView.visibility = View.GONE
        say.picture.image?.let { image ->
            val ratio = image.w.toFloat() / image.h
            binding.imageView.setAspectRatio(ratio)
            Glide.with(binding.root)
                .load(image.large)
                .placeholder(R.color.while_loading)
                .into(binding.imageView)
            binding.imageView.visibility = View.VISIBLE
        }
    }

    override fun getLayout(): Int {
        return R.layout.list_rate_holder
    }

    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)
        val rate = item.event as Rate
        rate.picture.let {
            PictureActivity.Builder(context)
                .picture(it)
                .open()
        }
    }
}
