/*
 * Defines the cinema section as four tabs, mapping each tab position to its title and to a new
 * fragment for that tab.
 */
package lv.zentabex.app.sections.cinema

import androidx.fragment.app.Fragment
import kotlin.jvm.JvmField
import lv.zentabex.app.R
import lv.zentabex.app.sections.cinema.tabs.actual.ActualFragment
import lv.zentabex.app.sections.cinema.tabs.currently.CurrentlyFragment
import lv.zentabex.app.sections.cinema.tabs.my.MyCollection
import lv.zentabex.app.sections.cinema.tabs.upcoming.UpcomingFragment
import lv.zentabex.app.utils.section.TabsFragment

class CinemaTabs : TabsFragment() {

    /**
     * Positions run from 0 to 3 and must stay in step with getTabCount and with both when blocks
     * below.
     */
    companion object {
        @JvmField val TAB_ACTUAL = 0
        @JvmField val TAB_CURRENTLY = 1
        @JvmField val TAB_UPCOMING = 2
        @JvmField val TAB_MY_COLLECTION = 3
    }

    init { sideMenuSection = R.string.section_cinema }

    override fun getTitle(): String = getString(R.string.section_cinema)

    override fun getTabCount() = 4

    /**
     * A position outside the four known tabs gets an empty title.
     */
    override fun getTabTitle(position: Int): CharSequence = when (position) {
        TAB_ACTUAL -> getString(R.string.cinema_tab_actual)
        TAB_CURRENTLY -> getString(R.string.cinema_tab_currently)
        TAB_UPCOMING -> getString(R.string.cinema_tab_upcoming)
        TAB_MY_COLLECTION -> getString(R.string.cinema_tab_my_collection)
        else -> ""
    }

    /**
     * Each call returns a fresh fragment. An unknown position yields a plain empty Fragment rather
     * than failing.
     */
    override fun getTabFragment(position: Int): Fragment = when (position) {
        TAB_ACTUAL -> ActualFragment()
        TAB_CURRENTLY -> CurrentlyFragment()
        TAB_UPCOMING -> UpcomingFragment()
        TAB_MY_COLLECTION -> MyCollection()
        else -> Fragment()
    }

}
