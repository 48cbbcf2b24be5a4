/*
 * Anko DSL builders that create a BoundedLinearLayout in the parent's context, themed when a theme
 * is given, and run init before adding it to the parent. They return it typed as LinearLayout. The
 * extension properties pass straight through to the class's own bound properties.
 */
@file:JvmName("BoundedLinearLayoutKt")

package lv.zentabex.app.views

import android.view.ViewManager
import android.widget.LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.boundedLinearLayout(theme: Int = 0) = boundedLinearLayout(theme) {}
inline fun ViewManager.boundedLinearLayout(theme: Int = 0, init: BoundedLinearLayout.() -> Unit): LinearLayout {
    val ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val layout = BoundedLinearLayout(ctx)
    init.invoke(layout)
    AnkoInternals.addView(this, layout)
    return layout
}

var BoundedLinearLayout.boundedWidth: Int
    /**
     * Inside the extension the member property takes precedence, so this reads the class property
     * rather than calling itself.
     */
    inline get() = boundedWidth
    inline set(v) {
        boundedWidth = v
    }
var BoundedLinearLayout.boundedHeight: Int
    inline get() = boundedHeight
inline set(v) {
    boundedHeight = v
}
