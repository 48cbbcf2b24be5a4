/*
 * Binds a link row into the shared more_item layout with the link's title and icon, reports the
 * link item itself on tap, then passes the root to ClickableHolder.
 */
package lv.zentabex.app.sections.more.holders

import android.view.View
import lv.zentabex.app.R
import lv.zentabex.app.databinding.MoreItemBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.more.OnMoreItemClickListener
import lv.zentabex.app.sections.more.base.ClickableHolder
import lv.zentabex.app.sections.more.data.models.MoreLink

class MoreLinkHolder(
        override val item: MoreLink,
        override val listener: OnMoreItemClickListener
) : ClickableHolder<MoreLink>(item, listener) {

    /**
     * getBadgeView throws until displayView has assigned this, and recycle leaves it in place.
     */
    private lateinit var binding: MoreItemBinding

    override fun getLayout() = R.layout.more_item

    private fun onLinkClick(holder: MoreLinkHolder, view: View) {
        holder.listener.onItemClicked(holder.item)
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = MoreItemBinding.bind(rootView)

        binding.title.setText(item.title)
        binding.icon.setImageResource(item.icon)

        binding.root.setOnClickListener { onLinkClick(this, it) }

        super.displayView(binding.root, callback)
    }

    override fun getBadgeView(rootView: View) = binding.badge

    override fun recycle() = Unit
}
