/*
 * Binds a link to the list_say_top_holder layout, showing either a wide or a small image, the
 * title, the host joined with the categories, the description, and counters for clicks and
 * recommendations. getSelects lists the link and image fields the API must return for that binding
 * to have data. displayView stores the binding and attaches the three click listeners, so the
 * companion handlers, which read holder.binding, only ever run after a bind. A root click opens
 * the URL, marks the Link clicked and dims the views right away.
 */
package lv.zentabex.app.sections.say.holders

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import com.google.common.base.Joiner
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.say.select.LinkImageSelect
import lv.zentabex.api.say.select.LinkSelect
import lv.zentabex.api.say.struct.Link
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListSayTopHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.create.CreateContentActivity
import lv.zentabex.app.utils.BoldSpan
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.image.ForeignGlideBuilder
import lv.zentabex.app.utils.text.TextUtils
import lv.zentabex.app.utils.url.LinkProcessor

class SayTopHolder(val link: Link) : FlexibleHolder {
    /**
     * Assigned at the start of each displayView call and then read by the companion click
     * handlers.
     */
    private lateinit var binding: ListSayTopHolderBinding

    companion object {
        /**
         * Exposed as a static method so Java callers can request the field set without an
         * instance.
         */
        @JvmStatic
        fun getSelects(): List<ApiSelect> {
            // Two selects: link fields such as clicked, categories, clicks and recs that
            // displayView reads, and the image sizes and w/h used to pick a layout.
            return listOf(
                LinkSelect()
                    .id()
                    .categories()
                    .clicks()
                    .clicked()
                    .descr()
                    .favicon()
                    .shortHost()
                    .image()
                    .recommended()
                    .recs()
                    .title()
                    .url(),
                LinkImageSelect().small()
                    .large().gm().say().w().h()
            )
        }

        /**
         * Wired to the share button: opens CreateContentActivity with this link preset.
         */
        private fun onShareClick(
            holder: SayTopHolder,
            view: View
        ) {
            CreateContentActivity.Builder(holder.binding.root.context).link(holder.link).open()
        }

        /**
         * Wired to the options button: hands the link URL to TextUtils.shareText.
         */
        private fun onOptionsClick(
            holder: SayTopHolder,
            view: View
        ) {
            TextUtils.shareText(view.context, holder.link.url)
        }

        private fun onRootClick(
            holder: SayTopHolder,
            view: View
        ) {
            LinkProcessor.process(view.context, holder.link.url)
            holder.link.clicked = true
            // Dims the views now, without waiting for a rebind.
            holder.applyClickedAlpha(holder.binding, true)
        }
    }

    /**
     * Clicked links drop to 0.6 alpha on the images, title, host and description only; counters
     * and buttons stay fully opaque.
     */
    private fun applyClickedAlpha(
        binding: ListSayTopHolderBinding,
        clicked: Boolean
    ) {
        binding.image.setAlpha(if (clicked) 0.6f else 1f)
        binding.smallImage.setAlpha(if (clicked) 0.6f else 1f)
        binding.title.setAlpha(if (clicked) 0.6f else 1f)
        binding.host.setAlpha(if (clicked) 0.6f else 1f)
        binding.description.setAlpha(if (clicked) 0.6f else 1f)
    }

    override fun displayView(
        rootView: View,
        callback: FlexibleAdapterCallback
    ) {
        val binding = ListSayTopHolderBinding.bind(rootView).apply { this@SayTopHolder.binding = this }

        applyClickedAlpha(binding, link.clicked)

        val image = link.image

        // A non-empty large URL is the gate, but the image actually loaded is small or say.
        if (image?.large != null && !image.large.isEmpty()) {
            val w = image.w
            val h = image.h
            // chooses between the full width image and the small one
            if (w < 436 || (h > w && w * (436 / h) < 436)) {
                binding.image.visibility = View.GONE
                binding.smallImage.visibility = View.VISIBLE
                ForeignGlideBuilder.getGlide(binding.root.context, image.small).into(binding.smallImage)
            } else {
                binding.image.visibility = View.VISIBLE
                binding.smallImage.visibility = View.GONE

                // The wide view sizes itself from the source ratio, so 800x400 gives 2.0.
                binding.image.aspectRatio = w.toFloat() / h.toFloat()
                ForeignGlideBuilder.getGlide(binding.root.context, image.say).into(binding.image)
            }
        } else {
            binding.smallImage.visibility = View.GONE
            binding.image.visibility = View.GONE
        }

        binding.title.text = link.title

        // The default joinToString separator is ", ", so ["news", "sport"] becomes "News, Sport",
        // and an empty list gives "".
        val categories =
            link.categories.joinToString { s -> s.capitalize() }

        if (categories.isNotEmpty()) {
            // The host line becomes shortHost, the dot string with a space on each side, then the
            // categories.
            binding.host.text = Joiner.on(" " + binding.root.getString(R.string.dot) + " ")
                .join(link.shortHost, categories)
        } else {
            binding.host.text = link.shortHost
        }

        binding.description.setTextOrHide(link.descr)

        // displays how many clicks link has
        if (link.clicks > 0) {
            val clicksText = SpannableString(link.clicks.toString())
            // Only the number is bold; the label after it stays plain.
            clicksText.setSpan(BoldSpan(), 0, clicksText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val counterText =
                SpannableStringBuilder(clicksText).append(" ")
                    .append(binding.root.resources.getQuantityText(R.plurals.views_without, link.clicks))
            binding.postClicks.text = counterText
            binding.postClicks.visibility = View.VISIBLE
        } else {
            binding.postClicks.visibility = View.GONE
        }

        // displays how many recommendations link has
        if (link.recs > 0) {
            val recsText = SpannableString(link.recs.toString())
            recsText.setSpan(BoldSpan(), 0, recsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val recommendCounterText = SpannableStringBuilder(recsText).append(" ")
                .append(binding.root.getString(R.string.post_recommends))
            binding.postRecommends.text = recommendCounterText
            binding.postRecommends.visibility = View.VISIBLE
        } else {
            binding.postRecommends.visibility = View.GONE
        }

        // if both link click- and recommendations counters are visible, displays dot between them
        if (link.recs > 0 && link.clicks > 0) {
            binding.postDot.visibility = View.VISIBLE
        } else binding.postDot.visibility = View.GONE

        binding.shareButton.setLeftDrawableSvgResource(R.drawable.ic_share)

        binding.shareButton.setOnClickListener { view ->
            onShareClick(this@SayTopHolder, view)
        }

        binding.optionsButton.setOnClickListener { view ->
            onOptionsClick(this@SayTopHolder, view)
        }

        binding.root.setOnClickListener { view ->
            onRootClick(this@SayTopHolder, view)
        }
    }

    override fun getLayout(): Int {
        return R.layout.list_say_top_holder
    }

    /**
     * Nothing to release; listeners are replaced on the next bind.
     */
    override fun recycle() {

    }

}
