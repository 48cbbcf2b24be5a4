/*
 * Watches scrolling in the view's tree and fires onBecameVisible each time a scroll leaves enough
 * of the view's height on screen. The listener is attached at construction and stays until stop is
 * called; checkVisibility can also be called directly.
 */
package lv.zentabex.app.sections.common.base.functional.view

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class LifecycleAwareVisibilityChecker(
    private val view: View,
    private val visibilityThreshold: Float = 0.5f,
    private val onBecameVisible: () -> Unit,
) {
    private val visibilityObserver = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            checkVisibility()
        }
    }

    init {
        view.viewTreeObserver.addOnScrollChangedListener(visibilityObserver)
    }

    fun checkVisibility() {
        if (view.isShown) {
            val intersection = Rect()
            if (view.getLocalVisibleRect(intersection)) {
                val intersectionVisibility = (intersection.height()).toFloat()
                // With the default 0.5 and a 200 px tall view, 100 visible px or more fires the
                // callback.
                if (intersectionVisibility >= view.height * visibilityThreshold) {
                    onBecameVisible()
                }
            }
        }
    }

    fun stop() {
        view.viewTreeObserver.removeOnScrollChangedListener(visibilityObserver)
    }
}
