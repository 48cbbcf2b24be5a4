/*
 * Renders a divider row in the More list, choosing one of two layouts by the item's alignment; it
 * binds no data and has nothing to release.
 */
package lv.zentabex.app.sections.more.holders

import android.view.View
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.more.data.models.MoreDivider

class MoreDividerHolder(val item: MoreDivider) : FlexibleHolder {

    /**
     * The when has no else branch, so adding an Alignment value will not compile until a layout is
     * chosen here.
     */
    override fun getLayout() = when (item.alignment) {
        MoreDivider.Alignment.Center -> R.layout.more_divider_center
        MoreDivider.Alignment.Right -> R.layout.more_divider_right
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {

    }

    override fun recycle() {

    }

}
