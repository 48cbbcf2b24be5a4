/*
 * Binds an advert row by letting the item's advert holder draw into this holder's inflated view.
 */
package lv.zentabex.app.sections.blogs.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.blogs.models.AdsItem
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class AdsHolder(view: View)
    : RecyclerHolder<AdsItem>(view) {
    override fun setItem(item: AdsItem) {
        item.advertPseudoHolder.displayView(itemView, object : FlexibleAdapterCallback {
            // A new pool is built on each read, so none is shared.
            override val recycledViewPool get() = RecyclerView.RecycledViewPool()
        })
    }
}
