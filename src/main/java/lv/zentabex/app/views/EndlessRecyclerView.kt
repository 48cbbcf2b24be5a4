/*
 * RecyclerView that tracks its scroll listeners in its own list, so a listener already added is
 * not registered twice. It also carries an isLoading flag that callers set and read, and can
 * smooth-scroll to the last adapter item.
 */
package lv.zentabex.app.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

public class EndlessRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    public var isLoading: Boolean = false
    private var scrollListeners: MutableList<OnScrollListener>? = null

    override fun addOnScrollListener(listener: OnScrollListener) {
        if (scrollListeners == null) {
            scrollListeners = ArrayList()
        }
        // indexOf compares by equals, so an equal listener counts as a duplicate.
        if (scrollListeners!!.indexOf(listener) == -1) {
            scrollListeners!!.add(listener)
            super.addOnScrollListener(listener)
        }
    }

    override fun removeOnScrollListener(listener: OnScrollListener) {
        scrollListeners?.remove(listener)
        super.removeOnScrollListener(listener)
    }

    public fun smoothScrollToEnd() {
        val adapter = getAdapter()
        // For 10 items it targets position 9; with no adapter set, the !! throws.
        smoothScrollToPosition(adapter!!.itemCount - 1)
    }
}
