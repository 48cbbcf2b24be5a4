/*
 * Pages fragments supplied by a listener in a ViewPager and keeps the live ones by position, so
 * the shown page's fragment can be read. A fragment created for the page already shown is told,
 * after a delay, that its section was selected. Page changes set the Crashlytics navigation level
 * from the tab title.
 */
package lv.zentabex.app.utils.section

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import lv.zentabex.app.sections.common.base.functional.fragment.LoadsContentWhenSelected
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

internal class TabPagerAdapter(
        fm: FragmentManager,
        private val listener: TabPagerAdapterListener,
        private val viewPager: ViewPager
) : FragmentStatePagerAdapter(fm), ViewPager.OnPageChangeListener {

    interface TabPagerAdapterListener {
        fun getTabFragment(position: Int): Fragment
        fun getTabTitle(position: Int): CharSequence
        fun getTabCount(): Int
    }

    /**
     * Holds only live fragments by position: put in instantiateItem and removed in destroyItem.
     * currentFragment is null for a page that is not instantiated.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        this.fragments.remove(position)
        super.destroyItem(container, position, any)
    }

    override fun getCount() = listener.getTabCount()

    val currentFragment: Fragment? get() = this.fragments[viewPager.currentItem]

    override fun getItem(position: Int): Fragment {
        return listener.getTabFragment(position).also { fragment ->
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // Every fragment built here gets the inViewPager flag, either in its own arguments or
            // in a new Bundle when it has none.
            fragment.arguments!!.putBoolean("inViewPager", true)

            // notify section selection
            if (position == viewPager.currentItem) {
                // Only a fragment created for the page equal to currentItem is notified, 300 ms
                // later, through a task posted on the pager.
                viewPager.postDelayed({ notifySectionSelected(this@TabPagerAdapter, position, fragment) }, 300)
            }
        }
    }

    /**
     * Any nonzero count returns POSITION_NONE, so notifyDataSetChanged drops and rebuilds every
     * page. With zero tabs, existing pages are reported unchanged.
     */
    override fun getItemPosition(any: Any): Int {
        return if (listener.getTabCount() == 0) {
            POSITION_UNCHANGED
        } else {
            POSITION_NONE
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return listener.getTabTitle(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class returns either a restored or a newly built fragment, and recording it
        // here lets currentFragment find it.
        val fragment = super.instantiateItem(container, position) as Fragment
        this.fragments.put(position, fragment)
        return fragment
    }

    companion object {

        private fun notifySectionSelected(adapter: TabPagerAdapter, position: Int, fragment: Fragment) {
            try {
                CrashlyticsHelper.setNavLevel(adapter.getPageTitle(position).toString())

                (fragment as? LoadsContentWhenSelected)?.onSectionSelected()
            } catch (e: Exception) {
                // Errors from the title lookup or the fragment's callback are printed, so they do
                // not escape the posted task.
                e.printStackTrace()
            }

        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Unlike a newly created fragment, a page selected here only sets the navigation level and
        // gets no onSectionSelected call.
        CrashlyticsHelper.setNavLevel(getPageTitle(position).toString())
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
