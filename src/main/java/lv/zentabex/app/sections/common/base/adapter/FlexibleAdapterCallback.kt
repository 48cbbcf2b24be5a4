/*
 * Gives items the adapter's recycled-view pool so nested lists can share it.
 */
package lv.zentabex.app.sections.common.base.adapter

import androidx.recyclerview.widget.RecyclerView

interface FlexibleAdapterCallback {

    val recycledViewPool: RecyclerView.RecycledViewPool

}
