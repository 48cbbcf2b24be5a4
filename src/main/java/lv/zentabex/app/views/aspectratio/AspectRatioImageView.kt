/*
 * Anko-style builders that create an AspectRatioImageView in a themed context from any
 * ViewManager, run the caller's setup block, then attach it.
 */
package lv.zentabex.app.views.aspectratio

import android.view.ViewManager
import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.aspectRatioImageView(theme: Int = 0) = aspectRatioImageView(theme) {}

inline fun ViewManager.aspectRatioImageView(theme: Int = 0, init: AspectRatioImageView.() -> Unit): AspectRatioImageView {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = AspectRatioImageView(context)
    // The setup block runs before addView, so it is applied before the view joins its parent.
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
