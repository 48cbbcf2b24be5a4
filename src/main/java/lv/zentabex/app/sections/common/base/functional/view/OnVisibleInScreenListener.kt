/*
 * Calls the callback on every scroll in the view's tree while any part of the view is on screen;
 * it registers itself when built and close detaches it.
 */
package lv.zentabex.app.sections.common.base.functional.view

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.io.Closeable

/**
 * Event triggered on scroll if visible in screen
 */
class OnVisibleInScreenListener(
        private val view: View,
        private val callback: Callback
) : ViewTreeObserver.OnScrollChangedListener, Closeable {

    init {
        view.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun close() {
        view.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {
        // The rect is thrown away; only whether some part is on screen matters.
        if (view.getLocalVisibleRect(Rect())) {
            callback.onVisibleInScreen()
        }
    }

    interface Callback {
        fun onVisibleInScreen()
    }

}
