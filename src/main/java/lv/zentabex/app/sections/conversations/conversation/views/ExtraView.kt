/*
 * Base for bounded-width layouts showing one item: prepareViews shows the layout, builds children
 * once and runs the caller's block; removeViews hides and empties it.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.util.AttributeSet
import lv.zentabex.app.views.BoundedLinearLayout
import lv.zentabex.app.views.boundedWidth
import org.jetbrains.anko.dip

abstract class ExtraView<T> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : BoundedLinearLayout(context, attrs, defStyle) {

    init {
        boundedWidth = dip(268)
    }

    abstract fun createAllViews()
    abstract fun setItem(item: T)

    fun prepareViews(block: ExtraView<in T>.() -> Unit) {
        visibility = VISIBLE
        // Children are built only when the layout is empty, so after removeViews the next
        // prepareViews rebuilds them.
        if (childCount == 0) {
            createAllViews()
        }
        block.invoke(this)
    }

    fun removeViews() {
        visibility = GONE
        removeAllViews()
    }
}
