// Stands in for Anko's AnkoContext (org.jetbrains.anko, not served by any registry here): the
// ViewManager that DSL-built views are added to, and Context.UI.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val view: View

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException()
    }

    override fun removeView(view: View) {
        throw UnsupportedOperationException()
    }

    companion object {
        fun create(ctx: Context): AnkoContext<Context> = AnkoContextImpl(ctx, ctx, false)

        fun <T> create(ctx: Context, owner: T, setContentView: Boolean = false): AnkoContext<T> =
                AnkoContextImpl(ctx, owner, setContentView)

        /** Views built on the returned context are added to [owner] itself. */
        fun <T : ViewGroup> createDelegate(owner: T): AnkoContext<T> = DelegatingAnkoContext(owner)
    }
}

/** Holds the one top-level view built on it; with setContentView it also becomes the activity's content. */
internal class AnkoContextImpl<T>(
        override val ctx: Context,
        private val owner: T,
        private val setContentView: Boolean
) : AnkoContext<T> {
    private var myView: View? = null

    override val view: View
        get() = myView ?: throw IllegalStateException("View was not set previously")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (myView != null) throw IllegalStateException("View is already set: $myView")
        myView = view
        if (setContentView) (owner as Activity).setContentView(view)
    }
}

internal class DelegatingAnkoContext<T : ViewGroup>(private val owner: T) : AnkoContext<T> {
    override val ctx: Context = owner.context
    override val view: View = owner

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (params == null) owner.addView(view) else owner.addView(view, params)
    }
}

fun Context.UI(init: AnkoContext<Context>.() -> Unit): AnkoContext<Context> =
        AnkoContext.create(this).apply(init)
