/*
 * Binds a regular More row, showing either an advert's menu text in orange or the item's own title
 * coloured by selection. displayView creates the binding, fills the icon and title, sets a click
 * that reports the item, then hands the root to ClickableHolder. recycle drops the binding, so
 * getBadgeView and the ad tracking setup work only between those two calls.
 */
package lv.zentabex.app.sections.more.holders

import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import lv.zentabex.api.ads.items.struct.Base
import lv.zentabex.api.ads.items.struct.Menu
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.databinding.MoreItemBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.more.OnMoreItemClickListener
import lv.zentabex.app.sections.more.base.ClickableHolder
import lv.zentabex.app.sections.more.data.models.MoreItem

class MoreItemHolder(
        override val item: MoreItem,
        override val listener: OnMoreItemClickListener
) : ClickableHolder<MoreItem>(item, listener) {

    private var _binding: MoreItemBinding? = null

    /**
     * Throws if read before displayView or after recycle.
     */
    private val binding get() = _binding!!

    /**
     * Becomes true once the in-screen event fires; displayView checks it before setting up
     * tracking.
     */
    var isAdvertTracked = false

    override fun getLayout() = R.layout.more_item

    private fun onItemClick(holder: MoreItemHolder, view: View) {
        holder.listener.onItemClicked(holder.item)
    }

    // Reports the advert as seen once the row stays attached for 5 seconds
    private fun addAdViewTracking(advert: Base) {
        val inScreenRunnable = Runnable {
            AdvertStatistics.trackInScreen(advert.jsId.toInt())
            isAdvertTracked = true
        }
        // Each attach posts the runnable again; on the first detach the listener removes itself
        // and cancels any pending post, so a later reattach is not tracked until displayView runs
        // again.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.postDelayed(inScreenRunnable, 5000)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.removeCallbacks(inScreenRunnable)
            }

        })
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        _binding = MoreItemBinding.bind(rootView)
        val resources = binding.root.resources

        binding.icon.setImageDrawable(VectorDrawableCompat.create(resources, item.image, null))
        // Only Menu adverts take this branch; a non-null advert of another type falls through to
        // the normal title.
        if (item.advert != null && item.advert is Menu) {
            val advert = item.advert as Menu
            binding.title.text = advert.text
            binding.title.setTextColor(0xFFFF6600.toInt())
            if (!isAdvertTracked)
                // A row rebound before its 5 seconds pass adds another listener, because the flag
                // is still false.
                addAdViewTracking(item.advert!!)
        } else {
            val title = item.title
            binding.title.setText(title)
            binding.title.setTextColor(if (item.isSelected) 0xFFFF6600.toInt() else 0xFF232426.toInt())
            binding.icon.setImageDrawable(VectorDrawableCompat.create(resources, item.image, null))
        }
        binding.root.setOnClickListener { onItemClick(this, it) }

        super.displayView(binding.root, callback)
    }

    override fun getBadgeView(rootView: View) = binding.badge

    override fun recycle() {
        _binding = null
    }
}
