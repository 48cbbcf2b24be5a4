/*
 * Gives fragments that expose a RecyclerView a default scroll-to-top action, choosing smooth or
 * instant scrolling by how far the list is already scrolled.
 */
package lv.zentabex.app.sections.common.base.functional

import androidx.fragment.app.Fragment
import lv.zentabex.app.utils.extensions.scrollToTop
import lv.zentabex.app.utils.extensions.smoothScrollToTop
import lv.zentabex.app.utils.helpers.MetricsHelper

interface ScrollableToTop<F> where F : Fragment, F : HasRecyclerView {

    fun scrollToTop() {
        val recyclerView = (this as HasRecyclerView).recyclerView
        recyclerView?.let {
            val activity = (this as Fragment).activity
            // Smooth scrolling only when the list is not scrolled too far down
            val smooth = recyclerView.computeVerticalScrollOffset() < MetricsHelper.dpToPxRound(6000f)
            // Nothing scrolls while the fragment has no activity.
            if (activity != null) {
                if (smooth) {
                    recyclerView.smoothScrollToTop()
                } else {
                    recyclerView.scrollToTop()
                }
            }
        }
    }

}
