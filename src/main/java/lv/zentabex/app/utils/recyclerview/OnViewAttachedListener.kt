/*
 * Declares one callback that receives a RecyclerView holder of type VH once its view is attached.
 */
package lv.zentabex.app.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView

interface OnViewAttachedListener<VH : RecyclerView.ViewHolder> {

    fun onViewAttached(holder: VH)
}
