package lv.zentabex.app.sections.profile.users.user

import androidx.lifecycle.MutableLiveData
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.GetUserAlbums
import lv.zentabex.api.gallery.select.GetAlbumsReSelect
import lv.zentabex.api.say.GetUserFeed
import lv.zentabex.api.say.select.PostsSelect
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.feed.FeedViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Base model of every profile kind. It owns the two requests all profiles share: the user's albums
 * (first page only) and the user's feed (every page). Subclasses put their own requests ahead of
 * these in getMethods and build the headers in onLoadSuccessful.
 */
abstract class UserProfileViewModel(user: User) : FeedViewModel() {

    /**
     * Set by subclasses with the shown user once the first page has loaded.
     */
    val userLive = MutableLiveData<User>()

    val getUserFeed = GetUserFeed().apply {
        uid = user.id
        count = 10
        addSelect(FeedViewModel.SELECTS)
        addSelect(PostsSelect().all())
    }

    val getUserAlbums = GetUserAlbums().apply {
        uid = user.id
        pg = 1
        // Six thumbnails fit the galleries header; one more tells it to offer "see more".
        count = 7
        addSelect(GetAlbumsReSelect().all())
        addSelect(UserGalleriesHolder.getSelects())
    }

    init {
        // Paired with unregister in onCleared, so the default bus holds no reference after
        // clearing.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        getUserFeed.pg = page
        // Albums only go with the first page; later pages page the feed alone.
        return if (page == 1) listOf(getUserAlbums, getUserFeed) else listOf(getUserFeed)
    }

    override fun onLoad() {
        // Nothing to do while a load runs or when the feed has no more pages.
        if (state.isLoading || !canLoadMore)
            return

        state.update { BaseFragment.State.Loading() }
        load()
    }

    override fun onRefresh() {
        // A refresh starts again from the first page, which rebuilds the headers.
        page = 1
        canLoadMore = true
        state.update { BaseFragment.State.Loading() }
        load()
    }
}
