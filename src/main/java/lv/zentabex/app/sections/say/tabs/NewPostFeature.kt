package lv.zentabex.app.sections.say.tabs

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseFragment
import org.jetbrains.anko.dip

/**
 * Shows a counter of posts pushed in at the top of a feed whose view model is a [Callback]. A tap
 * scrolls the list to the top; reaching the top by scrolling hides the counter too. Created after
 * the fragment's view model exists (onActivityCreated), removed in onDestroyView.
 */
class NewPostFeature(private val fragment: BaseFragment<*>) {

    private val callback = fragment.viewModel as? Callback

    private var counterView: TextView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a scroll by the user counts; a layout pass reports dy 0.
            if (dy < 0 && !recyclerView.canScrollVertically(-1)) callback?.onHideNewPosts()
        }
    }

    init {
        val root = fragment.view as? FrameLayout
        if (callback != null && root != null) {
            val context = root.context
            counterView = TextView(context).apply {
                visibility = View.GONE
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                setPadding(dip(12), dip(6), dip(14), dip(6))
                compoundDrawablePadding = dip(4)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up, 0, 0, 0)
                background = GradientDrawable().apply {
                    cornerRadius = dip(16).toFloat()
                    setColor(ResourcesCompat.getColor(resources, R.color.accent, null))
                }
                setOnClickListener { onCounterClick() }
            }
            root.addView(counterView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            ).apply { topMargin = context.dip(8) })

            fragment.recyclerView.addOnScrollListener(scrollListener)
            callback.newPosts.observe(fragment.viewLifecycleOwner, Observer { showCount(it ?: 0) })
        }
    }

    private fun showCount(count: Int) {
        counterView?.apply {
            text = count.toString()
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    private fun onCounterClick() {
        fragment.scrollToTop()
        callback?.onHideNewPosts()
    }

    fun remove() {
        fragment.recyclerView.removeOnScrollListener(scrollListener)
        counterView?.let { (it.parent as? FrameLayout)?.removeView(it) }
        counterView = null
    }

    interface Callback {
        /**
         * Posts added at the top since the last first page; 0 hides the counter.
         */
        val newPosts: LiveData<Int>

        fun onHideNewPosts()
    }
}
