/*
 * Exposes an optional RecyclerView so shared list helpers can reach it.
 */
package lv.zentabex.app.sections.common.base.functional

import androidx.recyclerview.widget.RecyclerView

interface HasRecyclerView {
    val recyclerView: RecyclerView?
}
