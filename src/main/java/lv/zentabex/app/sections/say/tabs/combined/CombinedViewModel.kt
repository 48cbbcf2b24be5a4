/*
 * A paginated feed view model that fetches one combined request per page, turns each returned post
 * into a view holder and adds posts pushed in through the event bus. One Get request is configured
 * once and reused: getMethods only sets its page and, on page 1, clears its mini ad skip list.
 * onLoadSuccessful advances the page and calls buildItems, which maps the response through map;
 * every mini ad mapped there is added to that skip list. The model registers with the event bus on
 * construction and unregisters in onCleared, so onSayAdd gets FeedEvent.Add events only between
 * the two.
 */
package lv.zentabex.app.sections.say.tabs.combined

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ads.items.struct.BalticAdx
import lv.zentabex.api.ads.items.struct.Image
import lv.zentabex.api.ads.items.struct.MobileHTML
import lv.zentabex.api.ads.items.struct.TvnetAd
import lv.zentabex.api.affiches.struct.PostBasic
import lv.zentabex.api.affiches.struct.PostWeather
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.pigsort.select.BaseSelect
import lv.zentabex.api.pigsort.select.BlogsSelect
import lv.zentabex.api.pigsort.select.EventsSelect
import lv.zentabex.api.pigsort.select.GallerySelect
import lv.zentabex.api.pigsort.select.ProfSaySelect
import lv.zentabex.api.pigsort.struct.Blogs
import lv.zentabex.api.pigsort.struct.Events
import lv.zentabex.api.pigsort.struct.Gallery
import lv.zentabex.api.pigsort.struct.ProfSay
import lv.zentabex.api.say.combined.Get
import lv.zentabex.api.say.combined.struct.Base
import lv.zentabex.api.say.combined.struct.PostAdvert
import lv.zentabex.api.say.combined.struct.PostAffiche
import lv.zentabex.api.say.combined.struct.PostFakeZinas
import lv.zentabex.api.say.combined.struct.PostMiniAd
import lv.zentabex.api.say.combined.struct.PostPigsort
import lv.zentabex.api.say.combined.struct.PostPoll
import lv.zentabex.api.say.combined.struct.PostSay
import lv.zentabex.api.say.combined.struct.PostZinas
import lv.zentabex.api.zinas.select.ItemSelect
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.say.holders.AdsGoogleHolder
import lv.zentabex.app.sections.say.holders.AdsImageHolder
import lv.zentabex.app.sections.say.holders.AfficheBasicHolder
import lv.zentabex.app.sections.say.holders.AfficheHolder
import lv.zentabex.app.sections.say.holders.AfficheWeatherHolder
import lv.zentabex.app.sections.say.holders.BalticAdxHolder
import lv.zentabex.app.sections.say.holders.EventPigSortHolder
import lv.zentabex.app.sections.say.holders.MiniAdsHolder
import lv.zentabex.app.sections.say.holders.MobileHTMLHolder
import lv.zentabex.app.sections.say.holders.PollHolder
import lv.zentabex.app.sections.say.holders.PostFakeZinasHolder
import lv.zentabex.app.sections.say.holders.PostZinasHolder
import lv.zentabex.app.sections.say.tabs.NewPostFeature
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CombinedViewModel(smart: Boolean) : FeedViewModel(), NewPostFeature.Callback {
	class Factory(private val smart: Boolean) : ViewModelProvider.NewInstanceFactory() {
		/**
		 * Every model this factory creates gets the same smart flag, whatever class is asked for,
		 * through an unchecked cast.
		 */
		override fun <T : ViewModel> create(modelClass: Class<T>): T = CombinedViewModel(smart) as T
	}

	private val advertEnabled = true
	override val loadAdvertisement get() = advertEnabled

	/**
	 * The same request object serves every page, and its re field holds the latest response, which
	 * onLoadSuccessful and buildItems read after a load.
	 */
	private val combinedRequest = Get().apply {
		advertPlaceId = 330
		count = 10
		this.smart = smart

		addSelect(MiniAdsHolder.getSelects())
		addSelect(AfficheHolder.getSelects())
		addSelect(FeedViewModel.SELECTS)
		addSelect(BaseSelect().friendCount().friendsPreview().type())
		addSelect(BlogsSelect().sayItem())
		addSelect(GallerySelect().sayItem())
		addSelect(ProfSaySelect().sayItem())
		addSelect(EventsSelect().item().sayItem())
		addSelect(ItemSelect().all())
		addSelect(ImageSelect().all())
	}

	override fun getMethods(page: Int): List<ApiMethod<*>> {
		// A first page starts over, so the skip list is emptied and mini ads shown before may be
		// returned again; if the list is null nothing happens.
		if (page == 1) combinedRequest.skipMiniAds?.clear()

		combinedRequest.pg = page

		return listOf(combinedRequest)
	}


	private val newPostsCount = MutableLiveData<Int>()

	override val newPosts: LiveData<Int> get() = newPostsCount


	//region ME
	init {
		EventBus.getDefault().register(this)
	}

	override fun onCleared() {
		super.onCleared()
		EventBus.getDefault().unregister(this)
	}

	override fun onHideNewPosts() {
		newPostsCount.value = 0
	}

	override fun onLoad() {
		// A load starts only if none is running and the last response was a full page, so
		// scrolling cannot stack requests or page past the end.
		if (!state.isLoading && canLoadMore) {
			state.update { loadingState() }
			load()
		}
	}

	override fun onLoadSuccessful(page: Int) {
		this.page = page + 1
		// Paging continues only when the response says fullPg is true; a missing response stops
		// it. After page 3 loads, the next load asks for page 4.
		canLoadMore = combinedRequest.re?.fullPg == true
		items.update { buildItems(page, this, it) }
	}

	override fun onRefresh() {
		if (!state.isLoading) {
			state.update { refreshingState() }
			load(1)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onSayAdd(event: FeedEvent.Add) {
		// A post whose id is already shown as a FeedHolder is ignored, so a repeated event adds
		// nothing.
		if (items.get().filterIsInstance<FeedHolder>().any { it.item.id == event.item.id }) return

		FeedViewModel.map(event.item)?.also { item ->
			(item as? FeedHolder)?.isCloseable = true
			items.add(0, item)
			// Each inserted post raises the counter, so two events from zero show 2;
			// onHideNewPosts and a fresh first page reset it to 0.
			newPostsCount.value = (newPostsCount.value ?: 0) + 1
		}
	}
	//endregion

	//region MAP
	fun map(base: Base?): FlexibleHolder? {
		// Advert and affiche items of types not listed here map to null, and mapNotNull in
		// buildItems drops them.
		when (base) {
			null -> return null

			is PostSay     -> return FeedViewModel.map(base.item)

			is PostAdvert  -> return when (val item = base.item) {
				is MobileHTML -> MobileHTMLHolder(item)
				is TvnetAd    -> AdsGoogleHolder(item)
				is BalticAdx  -> BalticAdxHolder(item)
				is Image      -> AdsImageHolder(item)
				else          -> null
			}

			is PostMiniAd  -> {
				// Mapping a mini ad also records its id, so the next page request skips it.
				combinedRequest.skipMiniAds?.add(base.item.id)

				return MiniAdsHolder(base.item)
			}

			is PostPoll    -> return PollHolder(base.poll)

			is PostZinas   -> return PostZinasHolder(base.item)

			is PostFakeZinas   -> return PostFakeZinasHolder(base.items)

			is PostAffiche -> return when (val item = base.item) {
				is PostWeather -> AfficheWeatherHolder(item)
				is PostBasic   -> AfficheBasicHolder(item)
				else           -> null
			}

			is PostPigsort -> when (val pigsort = base.pigsort) {
				is Gallery -> {
					return FeedViewModel.map(pigsort.sayItem)?.also { it.pigSort = base.pigsort }
				}
				is Blogs   -> {
					return FeedViewModel.map(pigsort.sayItem)?.also { it.pigSort = base.pigsort }
				}
				is ProfSay -> {
					return FeedViewModel.map(pigsort.sayItem)?.also { it.pigSort = base.pigsort }
				}
				is Events  -> {
					// An event with a say item is shown like the other pigsort kinds; without one
					// it gets its own event holder.
					return if (pigsort.sayItem != null) {
						FeedViewModel.map(pigsort.sayItem)?.also { it.pigSort = base.pigsort }
					}
					else {
						EventPigSortHolder(pigsort.item, pigsort)
					}
				}
			}
		}

		// Reached when the pigsort is none of the four handled types, or when the post is of a
		// type not listed above.
		return null
	}
	//endregion


	companion object {
		private fun emptyErrorState() = BaseFragment.State.Error(BaseFragment.Error.EMPTY)

		private fun loadingState() = BaseFragment.State.Loading()

		private fun readyState() = BaseFragment.State.Ready()

		private fun refreshingState() = BaseFragment.State.Refreshing()


		/**
		 * Works on the live list in place, adding the newly mapped holders after the existing
		 * ones.
		 */
		private fun buildItems(
			page: Int,
			model: CombinedViewModel,
			items: MutableList<FlexibleHolder>
		) {
			items.apply {
				if (page == 1) {
					clear()
					model.newPostsCount.value = 0
				}

				val list = model.combinedRequest.re?.items?.mapNotNull { model.map(it) } ?: emptyList()

				list.forEach {
					(it as? FeedHolder)?.isCloseable = true
				}

				list.toCollection(this)

				// Without an advert on the first page the statistics are sent right away
				if (page == 1) {
					// On page 1 the list holds only the new items here; image adverts are not
					// among the types that count as an advert.
					if (firstOrNull {
							it is MobileHTMLHolder || it is BalticAdxHolder || it is AdsGoogleHolder
						} == null) {
						AdvertStatistics.setSendStats(true)
					}
				}

				// An empty list after a full page loads the next page at once, since page was
				// already advanced; otherwise the empty error state is shown.
				if (isEmpty()) {
					if (model.combinedRequest.re?.fullPg == true) {
						model.load()
					}
					else  {
						model.state.update { emptyErrorState() }
					}
				}
				else {
					model.state.update { readyState() }
				}
			}
		}
	}
}
