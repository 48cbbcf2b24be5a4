/*
 * Binds a basic post to a row with a category icon, three text lines and an optional link. The
 * icon comes from the server through Glide when present, or otherwise from a bundled drawable.
 * Each text view is hidden when its text is empty. The whole row opens the link through
 * LinkProcessor.
 */
package lv.zentabex.app.sections.say.holders

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.affiches.struct.PostBasic
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListAfficheHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.url.LinkProcessor

class AfficheBasicHolder(val item: PostBasic) : AfficheHolder(item) {

    override fun getLayout() = R.layout.list_affiche_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        val binding = ListAfficheHolderBinding.bind(rootView)

        // With no icon from the server, a bundled drawable is chosen by category. Birthdays and
        // name days share the birthday icon, and any other category passes resource id 0.
        if (item.icon == null) {
            val imageResId = when (item.category) {
                PostBasic.CATEGORY_BIRTHDAY,
                PostBasic.CATEGORY_NAMEDAY -> R.drawable.ic_greeting_birthday
                PostBasic.CATEGORY_MORNING -> R.drawable.ic_greeting_morning
                PostBasic.CATEGORY_EVENING -> R.drawable.ic_greeting_evening
                PostBasic.CATEGORY_JOKE -> R.drawable.ic_greeting_joke
                PostBasic.CATEGORY_NEWS -> R.drawable.ic_greeting_news
                PostBasic.CATEGORY_CELEBRATION -> R.drawable.ic_greeting_celebrate
                else -> 0
            }
            // Clearing Glide first stops a pending icon load from an earlier bind from overwriting
            // the bundled drawable set next.
            Glide.with(rootView).clear(binding.categoryImage)
            binding.categoryImage.setImageSvgResource(imageResId)
        } else {
            Glide.with(rootView)
                .load(item.icon)
                .into(binding.categoryImage)
        }

        binding.subheadText.text = item.subhead
        binding.titleText.text = item.title
        binding.captionText.text = item.caption

        // Null or empty text hides its view, so a post with only a title shows a single line.
        listOf(binding.subheadText, binding.titleText, binding.captionText).forEach {
            it.visibility = if (!it.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // When link is null or empty the listener is removed, so a reused row does not stay
        // clickable with an older post's link.
        if (!item.link.isNullOrEmpty()) {
            binding.root.setOnClickListener(::openLink)
        } else {
            binding.root.setOnClickListener(null)
        }
    }

    private fun openLink(view: View) {
        LinkProcessor.process(view.context, item.link)
    }
}
