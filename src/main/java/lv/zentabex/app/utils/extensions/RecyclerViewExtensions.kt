/*
 * Helpers for RecyclerView that read the attached view holders, test whether adapter position 0 is
 * on screen, replace or clear item decorations, attach click listeners through ItemClickSupport
 * and scroll to the top. Every scroll helper posts its work to the view's message queue, so it
 * runs after any pending layout. smartScrollToTop picks smooth or instant scrolling from the
 * current offset, using the file's constant.
 */
package lv.zentabex.app.utils.extensions

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.recyclerview.ItemClickSupport

/**
 * Covers only the child views attached right now, not every adapter item, and is empty when
 * nothing is laid out.
 */
val RecyclerView.viewHolders get() = (0 until childCount).map { getChildAt(it) }.map { getChildViewHolder(it) }

val RecyclerView.isFirstItemVisible
    get() = when (val layoutManager = layoutManager) {
        is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition() == 0
        is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition() == 0
        is StaggeredGridLayoutManager -> (layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: -1) == 0
        else -> false
    }

fun RecyclerView.removeItemDecorations() {
    // The range is built once from the starting count, and index 0 is removed each time because
    // later decorations shift down.
    for (i in 0 until itemDecorationCount) {
        removeItemDecorationAt(0)
    }
}

fun RecyclerView.scrollToTop() {
    post { scrollToPosition(0) }
}

/**
 * Clears every decoration and then adds the new ones in argument order, so an empty call just
 * clears them.
 */
fun RecyclerView.setItemDecorations(vararg itemDecoration: RecyclerView.ItemDecoration) {
    for (i in 0 until itemDecorationCount) {
        removeItemDecorationAt(0)
    }
    for (item in itemDecoration) {
        addItemDecoration(item)
    }
}

fun RecyclerView.setOnItemClickListener(listener: ItemClickSupport.OnItemClickListener?) {
    when {
        // A null listener detaches ItemClickSupport via removeFrom instead of setting a null
        // listener.
        listener != null -> ItemClickSupport.addTo(this).setOnItemClickListener(listener)
        else -> ItemClickSupport.removeFrom(this)
    }
}

fun RecyclerView.setOnItemLongClickListener(listener: ItemClickSupport.OnItemLongClickListener) {
    ItemClickSupport.addTo(this).setOnItemLongClickListener(listener)
}

fun RecyclerView.smartScrollToTop(host: Activity?) {
    // Offset is in pixels, so the dp limit is converted before comparing.
    val shouldSmoothScroll = computeVerticalScrollOffset() < MetricsHelper.dpToPxRound(SMOOTH_SCROLL_MAX_OFFSET_DP)
    // If host is null nothing scrolls; post and the scroll calls resolve to the RecyclerView,
    // since Activity has neither.
    host?.run {
        when {
            shouldSmoothScroll -> post { smoothScrollToPosition(0) }
            else -> post { scrollToPosition(0) }
        }
    }
}

fun RecyclerView.smoothScrollToTop() {
    post { smoothScrollToPosition(0) }
}

// Beyond this scroll offset (in dp) the list jumps to the top instead of scrolling smoothly
private const val SMOOTH_SCROLL_MAX_OFFSET_DP = 6000f
