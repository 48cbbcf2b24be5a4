// Stands in for Anko's AnkoInternals (org.jetbrains.anko.internals): what the view builders use to
// find a parent's context, theme it and add the new view to the parent.
package org.jetbrains.anko.internals

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.appcompat.view.ContextThemeWrapper
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoException

object AnkoInternals {
    fun addView(manager: ViewManager, view: View) {
        when (manager) {
            is ViewGroup -> manager.addView(view)
            is AnkoContext<*> -> manager.addView(view, null)
            else -> throw AnkoException("$manager is the wrong parent")
        }
    }

    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        is AnkoContext<*> -> manager.ctx
        else -> throw AnkoException("$manager is the wrong parent")
    }

    /** A theme of 0 keeps [ctx]; any other theme wraps it, unless it already carries that theme. */
    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context =
            if (theme != 0 && (ctx !is ContextThemeWrapper || ctx.themeResId != theme)) {
                ContextThemeWrapper(ctx, theme)
            } else {
                ctx
            }
}
