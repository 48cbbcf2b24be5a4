/*
 * Loads the user's discussion posts page by page into a feed list. One GetMyDiscussions request is
 * configured once in init with the fields that posts, topics, users and media need, and it is
 * reused for every page. getMethods sets its page. onLoadSuccessful then advances the page
 * counter, decides whether more pages exist, and merges the mapped posts into items while setting
 * the screen state.
 */
package lv.zentabex.app.sections.groups.tabs.discussions

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.groups.GetMyDiscussions
import lv.zentabex.api.groups.select.TopicSelect
import lv.zentabex.api.say.select.FromSelect
import lv.zentabex.api.say.select.ItemContentSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.say.select.PostsSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserGroupsSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

import org.greenrobot.eventbus.EventBus

class DiscussionsViewModel: FeedViewModel() {

	override val loadAdvertisement: Boolean
		get() = true

	private val discussionsMethod = GetMyDiscussions()

	init {
		discussionsMethod.pg = 1
		discussionsMethod.json = false
		discussionsMethod.addSelect(PostsSelect().all())
		discussionsMethod.addSelect(ItemSelect()
			.id()
			.comments()
			.content()
			.canRecommend()
			.pinned()
			.created()
			.galleryItem()
			.event()
			.recCount()
			.recommended()
			.suggestions()
			.user()
			.withUsers()
			.shortUrl()
			.favorite()
			.canDelete()
			.views()
			.embed()
			.highlight()
			.canRemoveTag()
			.permissions()
			.hideFollow()
			.canEdit())
		discussionsMethod.addSelect(FeedHolder.selects)
		discussionsMethod.addSelect(ItemContentSelect().from().text())
		discussionsMethod.addSelect(FromSelect().caption().source())
		discussionsMethod.addSelect(TopicSelect()
			.id()
			.group()
			.title()
			.intro()
			.user()
			.mosaicItems()
			.survey()
			.attachments()
			.following()
			.pinned())
		discussionsMethod.addSelect(UserGroupsSelect().id().title())
		discussionsMethod.addSelect(UserSelect().id().image().title().type(), ImageSelect().gm().small())
		// These are fully qualified because ItemSelect and ImageSelect are already imported from
		// other packages under the same simple names.
		discussionsMethod.addSelect(lv.zentabex.api.gallery.select.ItemSelect().image().gif().embed().video().type())
		discussionsMethod.addSelect(lv.zentabex.api.base.select.ImageSelect().large().w().h())
		discussionsMethod.addSelect(GifSelect().src().w().h().ready())
		discussionsMethod.addSelect(EmbedSelect().src().w().h())
		discussionsMethod.addSelect(VideoSelect().url().ready().w().h())
		discussionsMethod.addSelect(AlbumSelect()
			.id()
			.user()
			.title()
			.count()
			.picCount()
			.videoCount()
			.created()
			.is18()
			.sayGal()
			.profGal()
			.creatorUser())
		// The view model stays registered for its whole life, and onCleared undoes the
		// registration.
		EventBus.getDefault().register(this)
	}

	/**
	 * The page is written into the shared request before it is returned, so the request always
	 * carries the most recently requested page.
	 */
	override fun getMethods(page: Int): List<ApiMethod<*>> {
		discussionsMethod.pg = page
		return listOf(discussionsMethod)
	}

	override fun onLoad() {
		// Ignored while a load is running or after the last page has been reached.
		if (!state.isLoading && canLoadMore) {
			state.update { loadingState() }
			load()
		}
	}

	override fun onLoadSuccessful(page: Int) {
		// The next page is one past the page just loaded, so loading page 2 sets page to 3.
		// canLoadMore falls back to false when the response, posts or fullPg is null.
		this@DiscussionsViewModel.page = page + 1
		canLoadMore = discussionsMethod.re?.posts?.fullPg ?: false
		items.update { applyPosts(page, this@DiscussionsViewModel, it) }
	}

	override fun onRefresh() {
		if (!state.isLoading) {
			state.update { refreshingState() }
			// Page 1 makes applyPosts clear the list first, so a refresh replaces the posts
			// instead of appending to them.
			load(1)
		}
	}

	private fun applyPosts(
		page: Int,
		viewModel: DiscussionsViewModel,
		items: MutableList<FlexibleHolder>
	) {

		if (page == 1){

			items.clear()
		}

		// Posts for which FeedViewModel.map returns null are skipped.
		discussionsMethod.re
			?.posts
			?.posts
			?.mapNotNull { FeedViewModel.map(it!!) }
			?.let { items.addAll(it) }


		// The state reflects the whole list, not just this page. A refresh that returns no posts
		// shows the EMPTY error, while a later empty page keeps the earlier posts and stays ready.
		if(items.isEmpty()){
			viewModel.state.update { emptyErrorState() }
		}
		else{
			viewModel.state.update { readyState() }
		}
	}

	private fun loadingState(): BaseFragment.State {
		return BaseFragment.State.Loading()
	}

	private fun refreshingState(): BaseFragment.State {
		return BaseFragment.State.Refreshing()
	}

	private fun emptyErrorState(): BaseFragment.State {
		return BaseFragment.State.Error(
			BaseFragment.Error.EMPTY
		)
	}

	private fun readyState(): BaseFragment.State {
		return BaseFragment.State.Ready()
	}

	override fun onCleared() {
		super.onCleared()
		EventBus.getDefault()
			.unregister(this)
	}


}
