/*
 * Loads a place profile page by page for a feed screen. The four API requests are built once in
 * the constructor and reused on every load. getMethods sends all four on page 1 and only the feed
 * request on later pages. On success, page 1 publishes the place through getPlace and rebuilds the
 * header rows: the place header with likes, then galleries and a posts subheader when there is
 * content for them. Every page then appends its mapped feed posts and marks the state ready. The
 * instance is registered on the default EventBus from construction until onCleared.
 */
package lv.zentabex.app.sections.places

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.Search
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.ItemsSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.like.Get
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.places.GetPlace
import lv.zentabex.api.places.select.ItemSelect
import lv.zentabex.api.places.struct.Item
import lv.zentabex.api.say.GetPlaceFeed
import lv.zentabex.api.say.select.PostsSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.places.holders.PlaceGalleriesHolder
import lv.zentabex.app.sections.places.profile.holders.PlaceHeaderHolder
import org.greenrobot.eventbus.EventBus

class PlaceProfileViewModel(placeId: String, placeIdInt: Int) : FeedViewModel() {
    private val placeRequest = GetPlace().apply {
        this.placeId = placeId
        addSelect(ItemSelect().all())
    }

    private val likeRequest = Get().apply {
        // The like request takes the integer id widened to Long, while the other three requests
        // use the string id.
        id = placeIdInt.toLong()
        addSelect(PLACE_SELECTS)
        type = 16
        count = 5
        pg = 1
    }

    private val galleryRequest = Search().apply {
        this.placeId = placeId
        addSelect(ItemsSelect().items().count(), lv.zentabex.api.gallery.select.ItemSelect().id().image().gif().video().embed(),
            lv.zentabex.api.gallery.select.ImageSelect().gm().large().w().h(), GifSelect().w().h().src(),
            VideoSelect().w().h().url().ready(), EmbedSelect().w().h().src()
        )
        count = 4
        pg = 1
    }


    private val feedRequest = GetPlaceFeed().apply {
        this.placeId = placeId
        this.count = 10
        this.addSelect(FeedViewModel.SELECTS)
        this.addSelect(PostsSelect().all())
    }

    private val placeLiveData = MutableLiveData<Item>()

    init {
        // Paired with the unregister in onCleared, so the bus stops holding this view model once
        // it is cleared.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        // The page is written into the shared feed request on every call; for example
        // getMethods(3) sets pg to 3 and returns only the feed request.
        feedRequest.pg = page
        if (page == 1)
            return listOf(placeRequest, likeRequest, galleryRequest, feedRequest)
        return listOf(feedRequest)
    }

    private fun loadingState() = BaseFragment.State.Loading()

    override fun onLoad() {
        // If already loading or there are no more items to load
        if(state.isLoading || canLoadMore.not())
            return

        state.update { loadingState() }
        load()
    }

    override fun onLoadSuccessful(page: Int) {
        // Advances the next page, so success on page 2 makes page 3 next; a missing feed response
        // stops further loading through the false fallback.
        this.page = page + 1
        this.canLoadMore = feedRequest.re?.fullPg ?: false

        if(page == 1) {
            // Page 1 requires a place response here and in buildHeaderItems, since the !! throws
            // without one.
            placeLiveData.value = placeRequest.re?.item!!
            // Clears before rebuilding, so a refresh replaces earlier rows instead of adding to
            // them.
            items.clearAll()
            items.updateHeaders { list ->
                buildHeaderItems(list)
            }
        }

        // Runs on every page, after the headers on page 1, and sets the ready state at its end.
        items.update(::addFeedItems)
    }

    private fun buildHeaderItems(list: MutableList<FlexibleHolder>){
        // Requires a like response.
        list.add(PlaceHeaderHolder(placeRequest.re?.item!!, likeRequest.re!!))

        // The galleries row is added only when the search returned at least one item.
        galleryRequest.re
            ?.takeIf { it.items.isNotEmpty() }
            ?.let { list.add(PlaceGalleriesHolder(placeRequest.re?.item!!, it)) }

        // Plain let, not ?.let, so a null posts list reaches isNullOrEmpty and only a non-empty
        // one adds the subheader.
        feedRequest.re?.posts.let {
            if(it.isNullOrEmpty().not())
                list.add(SubheaderHolder(R.string.profile_subheader_say))
        }
    }

    private fun addFeedItems(list: MutableList<FlexibleHolder>) {
        feedRequest.re?.posts?.let {
            // mapNotNull drops each post that FeedViewModel.map turns into null.
            list.addAll(it.mapNotNull { post -> FeedViewModel.map(post) })
        }
        state.update { readyState() }
    }

    override fun onRefresh() {
        // A refresh is ignored while loading, and load(1) re-enters the page-1 branch of
        // onLoadSuccessful.
        if(state.isLoading.not()) {
            state.update { refreshingState() }
            load(1)
        }
    }

    private fun refreshingState() = BaseFragment.State.Refreshing()
    private fun readyState() = BaseFragment.State.Ready()

    /**
     * Ignores modelClass and always builds a PlaceProfileViewModel, which the unchecked cast hands
     * back as T.
     */
    class Factory(private val placeId: String, private val placeIdInt: Int) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PlaceProfileViewModel(placeId, placeIdInt) as T
    }

    fun getPlace() : LiveData<Item> = placeLiveData

    companion object {
        /**
         * Filled once in an initializer block and shared by the like request of every instance.
         */
        private val PLACE_SELECTS: ArrayList<ApiSelect> = object  : ArrayList<ApiSelect>(){
            init{
                add(GetReSelect().all())
                add(UserSelect().id().title().image())
                add(ImageSelect().small().gm())
            }
        }
        /**
         * Returns the same list object as PLACE_SELECTS, not a copy.
         */
        val PLACE_LIKE_SELECT:ArrayList<ApiSelect> get() { return PLACE_SELECTS }
    }
}
