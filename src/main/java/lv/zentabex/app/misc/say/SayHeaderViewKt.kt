/*
 * Anko-style builders that create a SayHeaderView in the container's themed context and add it to
 * the container, with the init block running before attachment. A write-only title property lets
 * DSL code assign a header title directly.
 */
package lv.zentabex.app.misc.say

import android.content.Context
import android.view.ViewManager

import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.sayHeaderView(theme: Int = 0): SayHeaderView {
    val context: Context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = SayHeaderView(context)
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.sayHeaderView(theme: Int = 0, init: SayHeaderView.() -> Unit): SayHeaderView {
    val context: Context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = SayHeaderView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

/**
 * Write-only: reading title throws AnkoException, while assigning forwards the value to setTitle.
 */
var SayHeaderView.title: CharSequence
	get() = throw AnkoException("'title' property does not have a getter")
	set(v) {
		setTitle(v)
	}
