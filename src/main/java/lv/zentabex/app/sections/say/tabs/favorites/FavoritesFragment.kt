/*
 * Hosts the favorites feed: the shared feed fragment draws the list, and this class only supplies
 * its view model, scoped to this fragment.
 */
package lv.zentabex.app.sections.say.tabs.favorites

import androidx.lifecycle.ViewModelProvider

import lv.zentabex.app.sections.common.base.functional.fragment.LoadsContentWhenSelected
import lv.zentabex.app.sections.common.feed.FeedFragment

class FavoritesFragment : FeedFragment<FavoritesViewModel>(), LoadsContentWhenSelected {

    override fun onCreateViewModel() = ViewModelProvider(this).get(FavoritesViewModel::class.java)

}
