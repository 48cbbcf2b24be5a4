/*
 * Binds one PresentsItem into the card layout on each displayView call. Every visibility is set on
 * both branches, so a reused view never keeps the state of the previous item. recycle does
 * nothing.
 */
package lv.zentabex.app.sections.presents.holders

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ZentabexPresentsItemCardBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.presents.OnPresentsItemClickListener
import lv.zentabex.app.sections.presents.models.PresentsItem

/**
 * One offer card: banner, title, description and, for a new offer, its badge. A tap goes to the
 * listener.
 */
class PresentsHolder(
    val item: PresentsItem,
    private val listener: OnPresentsItemClickListener
) : FlexibleHolder {

    override fun getLayout(): Int = R.layout.zentabex_presents_item_card

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        val binding = ZentabexPresentsItemCardBinding.bind(rootView)
        val menuItem = item.menuItem

        binding.title.text = menuItem.title
        binding.description.text = menuItem.description
        binding.description.visibility = if (menuItem.description.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A badge is shown only for new offers with a positive count.
        val badge = menuItem.badge ?: 0
        // A null badge counts as 0 and stays hidden. A new offer with badge 3 shows "3", while a
        // badge of 3 on an offer that isn't new stays hidden.
        binding.badge.visibility = if (item.isNew && badge > 0) View.VISIBLE else View.GONE
        // The text is set even when the badge is hidden.
        binding.badge.text = badge.toString()

        val image = menuItem.image?.url
        if (image.isNullOrEmpty()) {
            // Without a URL no load starts; the banner is only hidden.
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            Glide.with(rootView).load(image).into(binding.banner)
        }

        // The listener is set again on each bind, so a tap reports this holder's item.
        rootView.setOnClickListener { listener.onItemClicked(item) }
    }

    override fun recycle() {

    }
}
