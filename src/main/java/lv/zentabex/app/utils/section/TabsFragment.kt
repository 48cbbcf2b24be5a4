/*
 * Base screen that hosts child fragments in a ViewPager under a scrollable BadgeTabLayout, with
 * the layout built in code using Anko. onCreateView restores StateSaver state and builds the
 * views. onViewCreated then attaches the lazily built adapter, links the tabs to the pager and
 * picks the starting page. onDestroyView removes the tabs and the page listener again. Back
 * presses, scroll-to-top requests and activity results are passed on to the current page or to the
 * attached child fragments. Subclasses supply the title and may set overrideTab, sideMenuSection
 * and offscreenPageLimit before the view is created.
 */
package lv.zentabex.app.utils.section

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evernote.android.state.StateSaver
import com.google.android.material.tabs.TabLayout
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.functional.HasRecyclerView
import lv.zentabex.app.sections.common.base.functional.ScrollableToTop
import lv.zentabex.app.sections.common.base.functional.fragment.CustomAppBarElevation
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.support.v4.viewPager

abstract class TabsFragment : Fragment(),
    CustomAppBarElevation,
    HasRecyclerView,
    ScrollableToTop<TabsFragment>,
    TabPagerAdapter.TabPagerAdapterListener,
    BadgeTabLayout.BadgeTabListener {

    /**
     * Built on first access, which reads the lateinit viewPager, so that access must come after
     * onCreateView. Being a lazy property of the fragment, the same adapter instance outlives each
     * destroyed view.
     */
    private val pagerAdapter: TabPagerAdapter by lazy { TabPagerAdapter(childFragmentManager, this, viewPager) }
    private lateinit var tabLayout: BadgeTabLayout

    /**
     * Start page used only when there is no saved state; it takes priority over the "tab"
     * argument.
     */
    var overrideTab: Int? = null
    abstract fun getTitle(): String
    /**
     * Applied in onResume, and only when the host activity is a MainActivity.
     */
    var sideMenuSection: Int? = null

    override val recyclerView: RecyclerView? = null

    /**
     * Every tab shows a count of zero unless a subclass overrides this.
     */
    override fun getBadgeCount(position: Int): Int = 0


    lateinit var viewPager: ViewPager
    /**
     * Read once in onViewCreated, so a change made after that has no effect on the pager.
     */
    var offscreenPageLimit = 1

    /**
     * Goes through pagerAdapter, so calling it before the view exists fails on the unset
     * viewPager.
     */
    val currentFragment get() = pagerAdapter.currentFragment

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to every attached child fragment
        childFragmentManager.fragments.filterNotNull().filter { it.activity != null }.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override val appBarElevation: CustomAppBarElevation.AppBarElevation get() = CustomAppBarElevation.AppBarElevation.ZERO

    fun onBackPressed(): Boolean {
        // Returns false when the current page is missing or is not a SectionFragment, leaving the
        // back press to the caller.
        return (pagerAdapter.currentFragment as? SectionFragment)?.onBackPressed() ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restored before the views are built, so saved fields are back in place by the time
        // onViewCreated reads them.
        StateSaver.restoreInstanceState(this, savedInstanceState)
        return requireContext().UI {
            relativeLayout {
                layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
                clipToPadding = false
                clipChildren = false

                viewPager = viewPager {
                    id = R.id.view_pager

                    clipToPadding = false
                    clipChildren = false
                }

                tabLayout = ankoView({ BadgeTabLayout(it) }, theme = 0) {
                    // A generated id is needed for the below(tabLayout) rule in the
                    // RelativeLayout.
                    id = View.generateViewId()
                    badgeTabListener = this@TabsFragment
                    backgroundColorResource = R.color.toolbar_background
                    clipToPadding = false
                    clipChildren = false
                    horizontalPadding = dip(6)
                    elevation = dip(4).toFloat()
                    setSelectedTabIndicatorColor(ResourcesCompat.getColor(resources, R.color.white, null))
                    setSelectedTabIndicatorHeight(dip(2))
                }.lparams(matchParent, dip(44))

                // Set after tabLayout exists, because below() needs that view's id.
                viewPager.lparams(matchParent, matchParent) {
                    below(tabLayout)
                }
            }
        }.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the adapter outlives the view, its page listener is removed here. onViewCreated
        // adds it again to the new pager.
        tabLayout.removeAllTabs()
        viewPager.removeOnPageChangeListener(pagerAdapter)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.title = getTitle()
        sideMenuSection?.let { section->
            (activity as? MainActivity)?.setBottomNavigationSection(section)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = offscreenPageLimit
        viewPager.addOnPageChangeListener(pagerAdapter)
        if (savedInstanceState != null) {
            viewPager.invalidate()
        }
        tabLayout.setTabTextColors(0xFFFFBDA2.toInt(), Color.WHITE)
        // Tabs are created from the adapter's pages, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping the tab that is already selected scrolls that page to the top and shows the
            // bars again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                scrollToTop()
                showToolbarAndBottomNavigation()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Not needed
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Not needed
            }
        })
        // Saved state wins: the pager restores its own page, so only the indicator is synced.
        // Otherwise overrideTab is used, then the "tab" argument. For example, with no saved
        // state, overrideTab = 2 and tab = 1 opens page 2. With none of these, the pager stays on
        // its first page.
        if (savedInstanceState != null) {
            tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)
        } else if (overrideTab != null) {
            viewPager.currentItem = overrideTab!!
        } else if ((arguments?.containsKey("tab") == true)) {
            val tab = arguments!!.getInt("tab", 0)
            viewPager.currentItem = tab
        }
        pagerAdapter.notifyDataSetChanged()
    }

    override fun scrollToTop() {
        (pagerAdapter.currentFragment as? ScrollableToTop<*>)?.scrollToTop()
    }

    fun notifyBadgesChanged() {
        // Badge values are asked back from this fragment through badgeTabListener, which is set in
        // onCreateView.
        tabLayout.notifyBadgesChanged()
    }

    private fun showToolbarAndBottomNavigation() {
        (activity as? MainActivity)?.showToolbarAndBottomNavigation()
    }
}
