/*
 * Loads the groups news feed through one GetFeed request that carries a long set of field selects
 * for posts, topics, users and media. onLoad fetches the next page and onRefresh fetches page 1,
 * each only when nothing is already loading. On success the page counter advances, canLoadMore
 * follows the response's fullPg flag, and posts are mapped into FeedHolder items. Page 1 replaces
 * the list and later pages append to it. An empty result switches the state to an empty error.
 */
package lv.zentabex.app.sections.groups.tabs.news

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.groups.GetFeed
import lv.zentabex.api.groups.select.TopicSelect
import lv.zentabex.api.say.select.FromSelect
import lv.zentabex.api.say.select.ItemContentSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.say.select.PostsSelect
import lv.zentabex.api.say.select.WithSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserGroupsSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.say.holders.RideShareHolder
import org.greenrobot.eventbus.EventBus
import lv.zentabex.api.base.select.ImageSelect as BaseImageSelect
import lv.zentabex.api.gallery.select.ItemSelect as GalleryItemSelect

class NewsViewModel : FeedViewModel() {
    override val loadAdvertisement: Boolean = true

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        // The request is shared, so each call overwrites its page number before the request is
        // sent.
        feedRequest.pg = page
        return listOf(feedRequest)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    override fun onLoad() {
        // Both checks are needed. The loading flag prevents overlapping requests, and canLoadMore
        // stops requests past the last full page.
        if (!state.isLoading && canLoadMore) {
            state.update { loadingState() }
            load()
        }
    }

    override fun onRefresh() {
        if (!state.isLoading) {
            // Refresh ignores canLoadMore and always restarts at page 1, which makes
            // applyPostsResult clear the list.
            state.update { refreshingState() }
            load(1)
        }
    }

    override fun onLoadSuccessful(page: Int) {
        // This stores the page after the one just loaded; for example, a response for page 2
        // leaves page at 3. A missing posts block sets canLoadMore to false, which ends paging.
        this.page = page + 1
        canLoadMore = feedRequest.re?.posts?.fullPg ?: false
        items.update { applyPostsResult(page, this, it) }
    }

    companion object {
        private fun loadingState() = BaseFragment.State.Loading()

        private fun refreshingState() = BaseFragment.State.Refreshing()

        private fun readyState() = BaseFragment.State.Ready()

        private fun emptyErrorState() = BaseFragment.State.Error(BaseFragment.Error.EMPTY)

        /**
         * Page 1 clears the list before appending, so a refresh replaces the old feed. Posts that
         * FeedViewModel.map turns into null are dropped. The state is judged on the combined list,
         * so a later page with no posts keeps the state Ready while earlier items remain.
         */
        private fun applyPostsResult(page: Int, model: NewsViewModel, items: MutableList<in FeedHolder>) {
            if (page == 1) {
                items.clear()
            }

            model.feedRequest.re?.posts?.posts?.let { data ->
                items.addAll(data.mapNotNull { FeedViewModel.map(it) })
            }

            if (items.isEmpty()) {
                model.state.update { emptyErrorState() }
            } else {
                model.state.update { readyState() }
            }
        }
    }

    /**
     * Property initializers and init blocks run in textual order, so this request is built before
     * the EventBus registration below. Only its page number changes between loads.
     */
    private val feedRequest = GetFeed()
        .apply { smart = false }
        .apply { json = false }
        .apply { addSelect(PostsSelect().all()) }
        .apply {
            addSelect(
                ItemSelect().id()
                    .content()
                    .canRecommend()
                    .pinned()
                    .comments()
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
                    .canEdit()
            )
        }
        .apply { addSelect(FeedHolder.selects) }
        .apply { addSelect(ItemContentSelect().from().text().users()) }
        .apply { addSelect(FromSelect().caption().source()) }
        .apply {
            addSelect(
                TopicSelect().id()
                    .group()
                    .title()
                    .intro()
                    .user()
                    .mosaicItems()
                    .survey()
                    .attachments()
                    .following()
                    .pinned()
            )
        }
        .apply { addSelect(UserGroupsSelect().id().title()) }
        .apply { addSelect(WithSelect().user()) }
        .apply { addSelect(UserSelect().id().image().title().type(), ImageSelect().gm().small()) }
        .apply { addSelect(UserDefaultSelect().aktitle()) }
        .apply {
            addSelect(
                GalleryItemSelect().id().image().gif().embed().video().type()
            )
        }
        .apply {
            addSelect(
                BaseImageSelect().gm().large().w().h()
            )
        }
        .apply { addSelect(GifSelect().src().w().h().ready()) }
        .apply { addSelect(EmbedSelect().src().w().h()) }
        .apply { addSelect(VideoSelect().url().ready().w().h()) }
        .apply {
            addSelect(
                AlbumSelect().id()
                    .user()
                    .title()
                    .count()
                    .picCount()
                    .videoCount()
                    .created()
                    .is18()
                    .sayGal()
                    .profGal()
                    .creatorUser()
            )
        }
        .apply { addSelect(RideShareHolder.getSelects()) }

    init {
        // This registration is balanced by the unregister in onCleared.
        EventBus.getDefault().register(this)
    }
}
