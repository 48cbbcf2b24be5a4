/*
 * A row that shows its own items in a horizontal nested RecyclerView, set up afresh with a new
 * FlexibleAdapter on every bind.
 */
package lv.zentabex.app.sections.common.base.adapter.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListFlexibleHorizontalHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.utils.recyclerview.decoration.HorizontalSpaceItemDecoration
import org.jetbrains.anko.dip

class FlexibleHorizontalHolder(val items: List<FlexibleHolder>) : FlexibleHolder {

    private var binding: ListFlexibleHorizontalHolderBinding? = null
    private val requireBinding get() = binding!!

    override fun getLayout(): Int = R.layout.list_flexible_horizontal_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListFlexibleHorizontalHolderBinding.bind(rootView)
        requireBinding.recyclerView.apply {
            // Shares the outer adapter's pool, so inner rows of the same layout can reuse views
            // across rows.
            setRecycledViewPool(callback.recycledViewPool)
            val context = rootView.context
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            (0 until itemDecorationCount).forEach { removeItemDecorationAt(0) }
            // 8 dp converted to pixels for the current density.
            addItemDecoration(HorizontalSpaceItemDecoration(context.dip(8), false))
            setHasFixedSize(true)
            adapter = FlexibleAdapter().apply {
                setItems(items)
            }
        }
    }

    /**
     * Drops the binding after recycling; requireBinding throws until the next displayView.
     */
    override fun recycle() {
        binding = null
    }

}
