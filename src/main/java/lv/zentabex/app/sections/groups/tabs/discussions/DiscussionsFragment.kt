/*
 * Shows the user's discussions feed through a fragment-scoped DiscussionsViewModel, with loading
 * tied to section selection.
 */
package lv.zentabex.app.sections.groups.tabs.discussions

import androidx.lifecycle.ViewModelProvider

import lv.zentabex.app.sections.common.base.functional.fragment.LoadsContentWhenSelected
import lv.zentabex.app.sections.common.feed.FeedFragment

class DiscussionsFragment: FeedFragment<DiscussionsViewModel>(), LoadsContentWhenSelected {
	override fun onCreateViewModel(): DiscussionsViewModel {
		return ViewModelProvider(this)
			.get(DiscussionsViewModel::class.java)

	}

	/**
	 * Each of these overrides explicitly delegates to the LoadsContentWhenSelected implementation.
	 */
	override fun loadOnStart(): Boolean {
		return super<LoadsContentWhenSelected>.loadOnStart()
	}

	override fun onSectionClosed() {
		super<LoadsContentWhenSelected>.onSectionClosed()
	}

	override fun onSectionSelected() {
		super<LoadsContentWhenSelected>.onSectionSelected()
	}
}
