package lv.zentabex.app.sections.games

import androidx.fragment.app.Fragment
import lv.zentabex.app.R
import lv.zentabex.app.utils.section.TabsFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The games portal: an overview of newest, popular and friends' games, my games, all games
 * newest first, and popular games.
 */
class GamesTabs : TabsFragment() {

    companion object {
        /**
         * Tab positions in display order. PageChangeEvent and the "tab" argument use the same values.
         */
        const val TAB_OVERVIEW = 0
        const val TAB_MY = 1
        const val TAB_ALL = 2
        const val TAB_POPULAR = 3
    }

    override fun getTitle() = getString(R.string.section_games)

    init {
        sideMenuSection = R.string.section_games
    }

    override fun getTabCount() = 4

    override fun getTabTitle(position: Int) = when (position) {
        TAB_OVERVIEW -> getString(R.string.section_games)
        TAB_MY -> getString(R.string.my_games)
        TAB_ALL -> getString(R.string.all_games)
        TAB_POPULAR -> getString(R.string.games_popular)
        else -> ""
    }

    override fun getTabFragment(position: Int) = when (position) {
        TAB_OVERVIEW -> AllGames()
        TAB_MY -> MyGames()
        TAB_ALL -> NewGames()
        TAB_POPULAR -> PopularGames()
        else -> Fragment()
    }

    /**
     * "See more" of a games row switches to its tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageChangeEvent(event: PageChangeEvent) {
        if (event.tab in 0 until getTabCount()) {
            viewPager.setCurrentItem(event.tab, true)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
