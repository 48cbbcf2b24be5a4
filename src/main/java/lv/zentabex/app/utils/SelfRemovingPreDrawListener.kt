/*
 * Runs a typed OnPreDrawListener once. The listener unregisters itself before calling the
 * callback, then returns true so the pending draw goes ahead. Because of the unchecked cast, the
 * callback must accept the registered view's type.
 */
package lv.zentabex.app.utils

import android.view.View
import android.view.ViewTreeObserver

class SelfRemovingPreDrawListener(private val view: View, private val listener: OnPreDrawListener<*>) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        @Suppress("UNCHECKED_CAST")
        (listener as OnPreDrawListener<View>).onPreDraw(view)
        return true
    }
}
