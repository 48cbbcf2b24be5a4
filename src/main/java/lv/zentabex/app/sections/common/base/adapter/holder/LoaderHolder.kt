/*
 * A row that only shows the list_loader layout; it binds no data and holds nothing, so displayView
 * and recycle do nothing.
 */
package lv.zentabex.app.sections.common.base.adapter.holder

import android.view.View
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

class LoaderHolder : FlexibleHolder {

    override fun getLayout(): Int = R.layout.list_loader

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
    }

    override fun recycle() {

    }

}
