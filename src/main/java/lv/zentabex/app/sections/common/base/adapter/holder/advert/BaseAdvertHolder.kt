/*
 * Common base for advert list holders: it keeps the advert and its close callback, and on display
 * attaches the ad options menu to an anchor view that the subclass supplies. Subclasses must be
 * able to return that anchor before they call super.displayView.
 */
package lv.zentabex.app.sections.common.base.adapter.holder.advert

import android.view.View
import androidx.annotation.CallSuper
import lv.zentabex.api.ads.items.struct.Base
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.profile.adpreferences.createAdMenu

abstract class BaseAdvertHolder<out T: Base> : FlexibleHolder {

    val advert: T
    val onAdClose: () -> Unit
    abstract fun getOptionsAnchorView(rootView: View): View

    constructor(advert: T, onAdClose: () -> Unit) {
        this.advert = advert
        this.onAdClose = onAdClose
    }

    @CallSuper
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        // Throws if the advert has no advertId.
        createAdMenu(getOptionsAnchorView(rootView), advert.advertId!!, "cpm", onAdClose)
    }

}
