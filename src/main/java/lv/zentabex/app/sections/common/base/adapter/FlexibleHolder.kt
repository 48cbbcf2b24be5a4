/*
 * One list row: which layout to inflate, how to fill the inflated view, and what to release on
 * recycling.
 */
package lv.zentabex.app.sections.common.base.adapter

import android.view.View
import androidx.annotation.LayoutRes

interface FlexibleHolder {

    @LayoutRes
    fun getLayout(): Int

    fun displayView(rootView: View, callback: FlexibleAdapterCallback)

    fun recycle()

}
