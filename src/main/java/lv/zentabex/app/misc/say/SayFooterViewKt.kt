/*
 * Anko-style builders that create a SayFooterView in the container's context, wrapped with the
 * given theme when it is non-zero, and add it to the container. The init variant runs its block
 * before the view is added.
 */
package lv.zentabex.app.misc.say

import android.content.Context
import android.view.ViewManager

import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.sayFooterView(theme: Int = 0): SayFooterView {
    val context: Context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = SayFooterView(context)
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.sayFooterView(theme: Int = 0, init: SayFooterView.() -> Unit): SayFooterView {
    val context: Context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = SayFooterView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
