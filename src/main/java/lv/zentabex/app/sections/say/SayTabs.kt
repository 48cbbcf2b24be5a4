/*
 * Hosts five tabs of the say section and keeps, in private shared preferences, the open tab and
 * the time of the last pause. onPause writes these values and onCreate restores the last All or
 * New choice. onResume compares the elapsed time with thresholds set by setIntervals, or thirty
 * minutes and one day by default, to refresh the feed or to fall back from New to All.
 */
package lv.zentabex.app.sections.say

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.concurrent.TimeUnit

import lv.zentabex.app.R
import lv.zentabex.app.sections.say.tabs.combined.CombinedFragment
import lv.zentabex.app.sections.say.tabs.favorites.FavoritesFragment
import lv.zentabex.app.sections.say.tabs.realtime.RealtimeFragment
import lv.zentabex.app.sections.say.tabs.top.TopFragment
import lv.zentabex.app.utils.section.TabsFragment

class SayTabs : TabsFragment() {

    /**
     * Lazy because the fragment has no context when it is constructed; first use before attach
     * makes createPrefs throw.
     */
    private val prefs by lazy { createPrefs() }

    init {
        sideMenuSection = R.id.bottom_navigation_say
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Last All or New choice saved by onPause, or All on first launch.
        overrideTab = prefs.getInt(keySmart, TAB_ALL)
    }

    override fun onPause() {
        val tab = viewPager.currentItem
        prefs.edit()
                .apply {
                    // Only the two combined feeds are saved as the smart choice, so leaving on
                    // another tab keeps the earlier one.
                    if (tab in listOf(TAB_ALL, TAB_NEW)) {
                        putInt(keySmart, tab)
                    }
                }
                .putInt(keyLastTab, tab)
                .putLong(keyLastMillis, System.currentTimeMillis())
                .apply()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val tab = prefs.getInt(keyLastTab, TAB_ALL)
        // Without a saved timestamp the default is now, so diff is near zero and nothing
        // refreshes.
        val diff = System.currentTimeMillis() - prefs.getLong(keyLastMillis, System.currentTimeMillis())
        val minimumTime = TimeUnit.MINUTES.toMillis(30)
        val resetTime = TimeUnit.DAYS.toMillis(1)
        // With defaults, leaving New two hours ago refreshes it in place, while leaving it two
        // days ago first switches to All.
        if (diff >= prefs.getLong(keyRefresh, minimumTime)) {
            if (tab in listOf(TAB_ALL, TAB_NEW)) {
                if (diff >= prefs.getLong(keySwitch, resetTime) && tab == TAB_NEW) {
                    viewPager.currentItem = TAB_ALL
                }
                (currentFragment as? CombinedFragment)?.scrollToTopAndRefresh()
            }
        }
    }

    override fun getTabCount(): Int {
        return 5
    }

    override fun getTabFragment(position: Int): Fragment {
        // Positions outside the five constants get an empty Fragment.
        return when (position) {
            TAB_ALL -> CombinedFragment.newInstance(true)
            TAB_NEW -> CombinedFragment.newInstance(false)
            TAB_TOP -> TopFragment()
            TAB_FAVORITES -> FavoritesFragment()
            TAB_REALTIME -> RealtimeFragment()
            else -> Fragment()
        }
    }

    override fun getTabTitle(position: Int): CharSequence {
        return when (position) {
            TAB_ALL -> getString(R.string.say_tab_say)
            TAB_NEW -> getString(R.string.say_tab_say_newest)
            TAB_TOP -> getString(R.string.say_tab_say_top)
            TAB_FAVORITES -> getString(R.string.say_tab_say_favorites)
            TAB_REALTIME -> getString(R.string.say_tab_say_realtime)
            else -> ""
        }
    }

    override fun getTitle(): String {
        return getString(R.string.section_say)
    }

    private fun createPrefs(): SharedPreferences {
        return context!!.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    companion object {

        /**
         * Tab positions in pager order; getTabFragment and getTabTitle map each one, and
         * getTabCount returns how many there are.
         */
        @JvmField
        val TAB_ALL = 0
        @JvmField
        val TAB_NEW = 1
        @JvmField
        val TAB_TOP = 2
        @JvmField
        val TAB_FAVORITES = 3
        @JvmField
        val TAB_REALTIME = 4

        private const val prefsName = "SAY_PREFS"
        private const val keyLastMillis = "lastMillis"
        private const val keyLastTab = "lastTab"
        private const val keySwitch = "saySwitch"
        private const val keySmart = "smart"
        private const val keyRefresh = "sayRefresh"

        @JvmStatic
        fun setIntervals(context: Context, refreshSeconds: Int, switchSeconds: Int) {
            // Stores seconds as milliseconds, the unit onResume compares against.
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                    .putLong(keyRefresh, TimeUnit.SECONDS.toMillis(refreshSeconds.toLong()))
                    .putLong(keySwitch, TimeUnit.SECONDS.toMillis(switchSeconds.toLong()))
                    .apply()
        }

    }

}
