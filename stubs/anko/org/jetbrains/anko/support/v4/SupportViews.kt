// Stands in for Anko's support-v4 builders and Fragment.UI (org.jetbrains.anko.support.v4); they
// build androidx's ViewPager and SwipeRefreshLayout, and the framework's Space (the support
// library's Space was a back-port of it), and UI works on an androidx Fragment.
package org.jetbrains.anko.support.v4

import android.view.ViewManager
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.space(init: Space.() -> Unit = {}): Space = ankoView({ Space(it) }, 0, init)

inline fun ViewManager.viewPager(init: ViewPager.() -> Unit): ViewPager = ankoView({ ViewPager(it) }, 0, init)

inline fun ViewManager.swipeRefreshLayout(init: SwipeRefreshLayout.() -> Unit): SwipeRefreshLayout =
        ankoView({ SwipeRefreshLayout(it) }, 0, init)

fun Fragment.UI(init: AnkoContext<Fragment>.() -> Unit): AnkoContext<Fragment> =
        AnkoContext.create(requireContext(), this).apply(init)
