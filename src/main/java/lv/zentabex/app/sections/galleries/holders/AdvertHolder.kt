/*
 * Base holder for rows that must know when they are on screen. It listens for scroll changes on
 * the view tree while attached, and stops on detach or recycle. On each scroll change it checks
 * visibility and calls onVisibleInScreen, which may therefore fire repeatedly.
 */
package lv.zentabex.app.sections.galleries.holders

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

@Suppress("MemberVisibilityCanBePrivate")
abstract class AdvertHolder<T : RecyclerItem<*>>(
        itemView: View
) : RecyclerHolder<T>(itemView), ViewTreeObserver.OnScrollChangedListener {

    override fun onAttachedToWindow() {
        itemView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        itemView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {
        val scrollBounds = Rect()
        // Returns true whenever any part of the view is visible, so partial visibility counts.
        val isVisible = itemView.getLocalVisibleRect(scrollBounds)

        if (isVisible) {
            onVisibleInScreen()
        }
    }

    /**
     * Invoked when [itemView] is visible in screen.
     */
    abstract fun onVisibleInScreen()

    override fun recycle() {
        itemView.viewTreeObserver.removeOnScrollChangedListener(this)
    }
}
