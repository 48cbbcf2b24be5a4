/*
 * Shows the groups news feed through FeedFragment, using a NewsViewModel scoped to this fragment
 * by ViewModelProvider.
 */
package lv.zentabex.app.sections.groups.tabs.news

import androidx.lifecycle.ViewModelProvider
import lv.zentabex.app.sections.common.base.functional.fragment.LoadsContentWhenSelected
import lv.zentabex.app.sections.common.feed.FeedFragment

class NewsFragment : FeedFragment<NewsViewModel>(), LoadsContentWhenSelected {
    override fun onCreateViewModel(): NewsViewModel = ViewModelProvider(this)[NewsViewModel::class.java]
}
