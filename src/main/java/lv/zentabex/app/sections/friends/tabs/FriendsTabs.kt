/*
 * Hosts the friends section as four tabs, mapping each tab index to a new fragment and a title
 * string. It also marks the friends entry of the bottom navigation as this section.
 */
package lv.zentabex.app.sections.friends.tabs

import androidx.fragment.app.Fragment
import lv.zentabex.app.R
import lv.zentabex.app.sections.friends.tabs.all.AllFriends
import lv.zentabex.app.sections.friends.tabs.favorites.Favorites
import lv.zentabex.app.sections.friends.tabs.know.YouMightKnow
import lv.zentabex.app.sections.friends.tabs.online.Online
import lv.zentabex.app.utils.section.TabsFragment

class FriendsTabs : TabsFragment() {

    /**
     * Must match the four index constants below; positions outside 0..3 fall back to an empty
     * Fragment and an empty title.
     */
    override fun getTabCount() = 4

    companion object {
        @JvmField
        val TAB_ONLINE = 0
        @JvmField
        val TAB_ALL = 1
        @JvmField
        val TAB_FAVORITES = 2
        @JvmField
        val TAB_YMK = 3
    }

    init{
        // Set in init, so the value holds from construction onward.
        sideMenuSection = R.id.bottom_navigation_friends
    }

    /**
     * Each call creates a new fragment instance; nothing here caches the result.
     */
    override fun getTabFragment(position: Int) = when (position) {
        TAB_ONLINE -> Online()
        TAB_ALL -> AllFriends()
        TAB_FAVORITES -> Favorites()
        TAB_YMK -> YouMightKnow()
        else -> Fragment()
    }

    override fun getTabTitle(position: Int): CharSequence = when (position) {
        TAB_ONLINE -> getString(R.string.friends_tab_online)
        TAB_ALL -> getString(R.string.friends_tab_all)
        TAB_FAVORITES -> getString(R.string.friends_tab_favorites)
        TAB_YMK -> getString(R.string.friends_tab_you_might_know)
        else -> ""
    }

    override fun getTitle() = getString(R.string.section_friends)

}
