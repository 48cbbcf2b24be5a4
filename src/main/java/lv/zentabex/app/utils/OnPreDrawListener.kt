package lv.zentabex.app.utils

import android.view.View

/**
 * Typed callback that SelfRemovingPreDrawListener calls with its view just before that view draws.
 */
interface OnPreDrawListener<T: View> {
    fun onPreDraw(view: T)
}
