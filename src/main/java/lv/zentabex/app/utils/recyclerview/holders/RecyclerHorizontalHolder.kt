/*
 * Shows a titled horizontal strip of items inside a vertical list: setItem shows or hides a
 * section header and refills an inner RecyclerView adapter with the item's children. The inner
 * list is set up once in init with the view pool supplied by the callback. Taps on inner rows and
 * on the see-more control go to the two abstract methods for subclasses to handle.
 */
package lv.zentabex.app.utils.recyclerview.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.databinding.RecyclerHorizontalItemBinding
import lv.zentabex.app.utils.recyclerview.Adapter
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.decoration.HorizontalSpaceItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerHorizontalItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

abstract class RecyclerHorizontalHolder<T : RecyclerHorizontalItem>(view: View, callback: RecyclerAdapterCallback) : RecyclerHolder<T>(view) {
    private val rootView: View = view

    private val binding = RecyclerHorizontalItemBinding.bind(view)

    /**
     * Created on first access, which happens inside init when the adapter is attached to the list;
     * createAdapter reads rootView, so rootView must stay declared above this point.
     */
    val adapter: Adapter by lazy { createAdapter(this) }

    init {
        binding.recyclerView.apply {
            // Inner row views are reused through the pool supplied by the callback rather than a
            // private one.
            setRecycledViewPool(callback.getRecycledViewPool())
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HorizontalSpaceItemDecoration(convertDpToPx(6)))
            setHasFixedSize(true)
            adapter = this@RecyclerHorizontalHolder.adapter
        }

        /* Item Click listener */
        ItemClickSupport.addTo(binding.recyclerView).setOnItemClickListener { recyclerView: RecyclerView, position: Int, view: View ->
            val clickedItem: RecyclerItem<*> = adapter.items[position] as RecyclerItem<*>
            onItemClick(clickedItem)
        }
    }

    abstract fun onItemClick(recyclerItem: RecyclerItem<*>)
    abstract fun onSeeMoreClick(item: T)

    /* ADAPTER */
    private fun createAdapter(holder: RecyclerHorizontalHolder<*>): Adapter {
        return Adapter(holder.rootView.context)
    }

    override fun setItem(item: T) {
        super.setItem(item)
        if (item.isSection) {
            binding.sectionView.visibility = View.VISIBLE
            binding.sectionView.setTitle(item.title)
            binding.sectionView.setSeeMore(item.isSeeMore) {
                onSeeMoreClick(item)
            }
        }
        else binding.sectionView.visibility = View.GONE
        // Clearing before adding replaces the previous item's children when a holder is rebound to
        // a different item.
        adapter.clear()
        adapter.addAll(item.items)
    }
}
