/*
 * Drives a RecyclerView from a list of FlexibleHolder objects, where each item names its own
 * layout and fills its own view. The layout resource id doubles as the view type, so
 * onCreateViewHolder inflates it directly and onBindViewHolder hands the item, plus this adapter
 * as callback, to FlexibleViewHolder. Attach and detach events reach registered listeners only for
 * holders that have an item bound, and recycling is passed down to that item. A lazily created
 * pool is exposed through FlexibleAdapterCallback so nested lists can share it.
 */
package lv.zentabex.app.sections.common.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R

class FlexibleAdapter : RecyclerView.Adapter<FlexibleViewHolder>(), FlexibleAdapterCallback {

    interface OnAttachListener {
        fun onAttachedToWindow(adapter: FlexibleAdapter, holder: FlexibleHolder)
        fun onDetachedFromWindow(adapter: FlexibleAdapter, holder: FlexibleHolder)
    }

    private companion object {
        private fun createRecycledViewPool(): RecyclerView.RecycledViewPool =
            RecyclerView.RecycledViewPool()
    }

    private val items = arrayListOf<FlexibleHolder>()
    private val attachListeners = arrayListOf<OnAttachListener>()

    /**
     * Created on first access to recycledViewPool, so an adapter whose items never ask for it
     * never allocates a pool.
     */
    private val recycledPoolLazy = lazy { createRecycledViewPool() }
    private val sharedRecycledViewPool: RecyclerView.RecycledViewPool by recycledPoolLazy

    override val recycledViewPool: RecyclerView.RecycledViewPool
        get() = sharedRecycledViewPool

    override fun getItemCount(): Int = items.size

    /**
     * Items sharing a layout share view holders; an out-of-range position falls back to
     * default_layout.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.getLayout() ?: R.layout.default_layout

    fun getItem(position: Int): FlexibleHolder? = items.getOrNull(position)

    fun isEmpty(): Boolean = items.isEmpty()

    fun getItems(): List<FlexibleHolder> = items

    fun setItems(dataSource: List<FlexibleHolder>) {
        items.clear()
        items.addAll(dataSource)
        notifyDataSetChanged()
    }

    /**
     * diffResult must be computed from the current items against dataSource; the list is replaced
     * first because dispatchUpdatesTo issues notify calls that read the new size and contents.
     */
    fun setItems(dataSource: List<FlexibleHolder>, diffResult: DiffUtil.DiffResult) {
        items.clear()
        items.addAll(dataSource)
        diffResult.dispatchUpdatesTo(this)
    }

    fun addItem(item: FlexibleHolder) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addItems(dataSource: List<FlexibleHolder>) {
        items.addAll(dataSource)
        notifyDataSetChanged()
    }

    /**
     * Matching uses equals and removes only the first occurrence; an item not in the list is
     * ignored with no notify call.
     */
    fun removeItem(item: FlexibleHolder) {
        val index = items.indexOf(item)
        if (index > -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun indexOf(flexibleHolder: FlexibleHolder): Int = items.indexOf(flexibleHolder)

    fun addOnAttachListener(listener: OnAttachListener) {
        attachListeners.add(listener)
    }

    fun removeOnAttachListener(listener: OnAttachListener) {
        attachListeners.remove(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlexibleViewHolder {
        // viewType is the layout id returned by getItemViewType, not an index.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return FlexibleViewHolder(view)
    }

    override fun onBindViewHolder(holder: FlexibleViewHolder, position: Int) {
        getItem(position)?.let { holder.handleItem(it, this) }
    }

    override fun onViewAttachedToWindow(holder: FlexibleViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.item?.let { item ->
            attachListeners.forEach { listener -> listener.onAttachedToWindow(this, item) }
        }
    }

    override fun onViewDetachedFromWindow(holder: FlexibleViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.item?.let { item ->
            attachListeners.forEach { listener -> listener.onDetachedFromWindow(this, item) }
        }
    }

    override fun onViewRecycled(holder: FlexibleViewHolder) {
        holder.recycle()
        super.onViewRecycled(holder)
    }

}
