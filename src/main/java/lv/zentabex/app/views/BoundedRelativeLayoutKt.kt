/*
 * Anko DSL builders that make a BoundedRelativeLayout in the parent's context, themed when asked,
 * and run init before adding it. They return it typed as RelativeLayout. The extension properties
 * are write-only: reading one throws AnkoException, and writing one goes to the class setter.
 */
@file:JvmName("BoundedRelativeLayoutKt")

package lv.zentabex.app.views

import android.view.ViewManager
import android.widget.RelativeLayout
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.boundedRelativeLayout(theme: Int = 0) = boundedRelativeLayout(theme) {}
inline fun ViewManager.boundedRelativeLayout(theme: Int = 0, init: BoundedRelativeLayout.() -> Unit): RelativeLayout {
    val ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val layout = BoundedRelativeLayout(ctx)
    init.invoke(layout)
    AnkoInternals.addView(this, layout)
    return layout
}

var BoundedRelativeLayout.boundedWidth: Int
    get() = throw AnkoException("'boundedWidth' property does not have a getter")
    inline set(v) {
        setBoundedWidth(v)
    }
var BoundedRelativeLayout.boundedHeight: Int
    get() = throw AnkoException("'boundedHeight' property does not have a getter")
    inline set(v) {
        setBoundedHeight(v)
    }
