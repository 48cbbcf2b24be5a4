/*
 * Hosts the four group tabs: news, groups, discussions and catalog. The index constants drive both
 * the title lookup and the fragment factory. Adding a tab means changing the constants, the count,
 * both when blocks and the offscreen limit together.
 */
package lv.zentabex.app.sections.groups

import androidx.fragment.app.Fragment
import lv.zentabex.app.R
import lv.zentabex.app.sections.groups.tabs.catalog.CatalogFragment
import lv.zentabex.app.sections.groups.tabs.discussions.DiscussionsFragment
import lv.zentabex.app.sections.groups.tabs.groups.GroupsFragment
import lv.zentabex.app.sections.groups.tabs.news.NewsFragment
import lv.zentabex.app.utils.section.TabsFragment

class GroupsTabs : TabsFragment() {

    companion object {
        const val TAB_NEWS = 0
        const val TAB_GROUPS = 1
        const val TAB_DISCUSSIONS = 2
        const val TAB_CATALOG = 3
    }

    override fun getTitle() = getString(R.string.section_groups)

    init {
        sideMenuSection = R.string.section_groups
        // Uses the last tab index, 3, which is one less than the four tabs.
        offscreenPageLimit = TAB_CATALOG
    }

    override fun getTabCount() = 4

    /**
     * Any position outside 0 to 3 gets an empty title, matching the blank Fragment below.
     */
    override fun getTabTitle(position: Int) = when (position) {
        TAB_NEWS -> getString(R.string.groups_tab_main)
        TAB_GROUPS -> getString(R.string.groups_tab_groups)
        TAB_DISCUSSIONS -> getString(R.string.groups_tab_discussions)
        TAB_CATALOG -> getString(R.string.groups_tab_catalog)
        else -> ""
    }

    override fun getTabFragment(position: Int) = when (position) {
        TAB_NEWS -> NewsFragment()
        TAB_GROUPS -> GroupsFragment()
        TAB_DISCUSSIONS -> DiscussionsFragment()
        TAB_CATALOG -> CatalogFragment()
        else -> Fragment()
    }

}
