package lv.zentabex.app.sections.events

import androidx.fragment.app.Fragment
import lv.zentabex.app.R
import lv.zentabex.app.sections.events.tabs.all.EventsAllFragment
import lv.zentabex.app.sections.events.tabs.local.EventsLocalFragment
import lv.zentabex.app.sections.events.tabs.my.EventsMyFragment
import lv.zentabex.app.utils.section.TabsFragment

class EventsTabs : TabsFragment() {

    /**
     * Set the side menu section to Events.
     */
    init {
        this.sideMenuSection = R.string.section_events
    }

    /**
     * The tab count of this section.
     *
     * @return The number of tabs.
     */
    override fun getTabCount(): Int = 3

    /**
     * Generate fragment for the specified position.
     *
     * @param position The position.
     * @return The fragment.
     */
    override fun getTabFragment(position: Int): Fragment {
        // These must stay in step with getTabTitle and tabCount 3. Any other position gets a blank
        // Fragment.
        return when (position) {
            TAB_ALL -> EventsAllFragment()
            TAB_MY -> EventsMyFragment()
            TAB_CLOSE_BY -> EventsLocalFragment()
            else -> Fragment()
        }
    }

    /**
     * The tab title.
     *
     * @param position The position.
     * @return The title.
     */
    override fun getTabTitle(position: Int): CharSequence {
        // Same order as getTabFragment. Any other position gives an empty title.
        return when (position) {
            TAB_ALL -> getString(R.string.events_tab_all)
            TAB_MY -> getString(R.string.events_tab_my)
            TAB_CLOSE_BY -> getString(R.string.events_tab_close)
            else -> ""
        }
    }

    /**
     * Get the section title.
     *
     * @return The title.
     */
    override fun getTitle(): String = getString(R.string.section_events)

    /**
     * These match the positions used in getTabFragment and getTabTitle.
     */
    companion object {
        const val TAB_ALL = 0
        const val TAB_MY = 1
        const val TAB_CLOSE_BY = 2
    }
}
