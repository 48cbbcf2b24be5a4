/*
 * Wires pull-to-refresh for Callback fragments that opt in: the fragment's swipe layout is
 * enabled, and its refresh gesture calls onRefresh() only while the device is online. isEnabled
 * records whether the listener was set, so remove() clears it only in that case.
 */
package lv.zentabex.app.sections.common.base.functional.fragment

import lv.zentabex.app.App
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.utils.Network

class OnRefreshFeature(private val fragment: BaseFragment<*>) {

    var isEnabled = false

    init {
        if (fragment is Callback) {
            if (fragment.isOnRefreshFeatureEnabled()) {
                isEnabled = true

                with(fragment.swipeRefreshLayout) {
                    // Inside with, this sets the layout's own isEnabled, not the feature's field.
                    isEnabled = true
                    setOnRefreshListener { refreshIfOnline(this@OnRefreshFeature) }
                }
            }
        }
    }

    fun remove() {
        if (isEnabled) {
            fragment.swipeRefreshLayout.setOnRefreshListener(null)
        }
    }

    interface Callback {

        fun isOnRefreshFeatureEnabled(): Boolean {
            return true
        }

        fun onRefresh()
    }

    companion object {

        private fun refreshIfOnline(feature: OnRefreshFeature) {
            if (Network.isOnline(App.getInstance())) {
                (feature.fragment as Callback).onRefresh()
            }
        }
    }

}
