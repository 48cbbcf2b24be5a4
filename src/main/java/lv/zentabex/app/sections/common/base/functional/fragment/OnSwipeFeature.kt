/*
 * Adds swipe handling to a Callback fragment's RecyclerView through ItemTouchHelper, with dragging
 * turned off. Swiping is decided per row: holders without an item, or items the fragment rejects,
 * get no swipe directions, and a completed swipe passes the row's item to onSwiped().
 */
package lv.zentabex.app.sections.common.base.functional.fragment

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.FlexibleViewHolder

class OnSwipeFeature(private val fragment: BaseFragment<*>) {

    init {
        if (fragment is Callback) {
            ItemTouchHelper(object: ItemTouchHelper.SimpleCallback(0, fragment.getSwipeDirections()) {
                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    return false
                }

                override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // Returning 0 blocks the swipe for that row; otherwise the directions from
                    // getSwipeDirections(), LEFT by default, apply.
                    return (viewHolder as? FlexibleViewHolder)?.item?.let { if(fragment.isSwipeable(it)) super.getSwipeDirs(recyclerView, viewHolder) else 0 } ?: 0
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    fragment.onSwiped((viewHolder as FlexibleViewHolder).item!!)
                }
            }).attachToRecyclerView(fragment.recyclerView)
        }
    }

    interface Callback {
        fun onSwiped(holder: FlexibleHolder)
        fun isSwipeable(holder: FlexibleHolder): Boolean
        fun getSwipeDirections(): Int = ItemTouchHelper.LEFT
    }
}
