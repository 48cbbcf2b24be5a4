/*
 * Loads and assembles a profile screen for a UserApi account on top of the shared user-profile
 * loading in UserProfileViewModel. getMethods picks the API calls for a page, and isLoadSuccessful
 * decides whether a finished batch counts as loaded. onLoadSuccessful then advances paging, and on
 * the first page rebuilds the header items from the results those calls left in their `re` fields
 * before appending feed posts. The method objects are configured once in init and reused on every
 * first-page load.
 */
package lv.zentabex.app.sections.profile.users.userapi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.app.GetScreenshots
import lv.zentabex.api.app.select.GetScreenshotsReSelect
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.msg.GetCounts
import lv.zentabex.api.msg.select.CountsSelect
import lv.zentabex.api.news.Badge
import lv.zentabex.api.users.GetApiCounts
import lv.zentabex.api.users.select.UserApiCountsSelect
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.app.R
import lv.zentabex.app.data.user.UserRemoteDataSource
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.UserInviterViewModel
import lv.zentabex.app.sections.profile.users.user.UserGalleriesHolder
import lv.zentabex.app.sections.profile.users.user.UserProfileViewModel
import lv.zentabex.app.sections.profile.users.userapi.holders.UserApiBusinessHolder
import lv.zentabex.app.sections.profile.users.userapi.holders.UserApiCountsHolder

class UserApiProfileViewModel(private val userApi: UserApi, var inviteListener: UserInviterFragment<UserApiProfileFragment>)
	:UserProfileViewModel(userApi), CompositeSubscriber, UserInviterViewModel {

	private val compositeDisposable: CompositeDisposable = CompositeDisposable()
	override fun getCompositeDisposable() = compositeDisposable

	/**
	 * These four call objects persist across loads, and buildHeaders reads their `re` results
	 * after a first-page load completes.
	 */
	private val badge = Badge()
	private val counts = GetCounts()
	private val screenshots = GetScreenshots()
	private val apiCounts = GetApiCounts()

	/**
	 * The header outlives a fragment recreated on rotation, so it hands an invite tap on to the
	 * fragment set in inviteListener now.
	 */
	private val currentInviter = object : UserInviterFragment<UserApiProfileFragment> {
		override fun onInviteClicked() = inviteListener.onInviteClicked()
	}

	init {
		badge.uid = userApi.id
		counts.uid = userApi.id
		counts.addSelect(CountsSelect().unread())

		screenshots.id = userApi.id
		screenshots.addSelect(GetScreenshotsReSelect().all(), ImageSelect().large().uber().w().h())

		apiCounts.id = userApi.id
		apiCounts.addSelect(UserApiCountsSelect().comments().updates())
	}

	/**
	 * Extra calls run only for page 1 and come before the base class calls. Example: a non-admin
	 * on page 1 gets screenshots, apiCounts, then the base list, while page 2 gets only the base
	 * list.
	 */
	override fun getMethods(page: Int): List<ApiMethod<*>> {
		val list = mutableListOf<ApiMethod<*>>()

		if(page == 1) {
			if(userApi.isAdmin) {
				list.add(badge)
				list.add(counts)
			}

			list += screenshots
			list += apiCounts
		}

		return list + super.getMethods(page)
	}

	override fun invitationType(): UserRemoteDataSource.InvitationType = UserRemoteDataSource.InvitationType.API

	override fun inviteItemId(): Int = userApi.id.toInt()

	override fun inviteUsers(enabledInvitations: ArrayList<User>) {
		super<UserInviterViewModel>.inviteUsers(enabledInvitations)
	}

	/**
	 * A batch counts as loaded if at least one method has a null or empty error, so it fails only
	 * when every method errored; an empty list returns false.
	 */
	override fun isLoadSuccessful(methods: List<ApiMethod<*>>): Boolean {
		for(method in methods) {
			if(method.error.isNullOrEmpty()) {
				return true
			}
		}
		return false
	}

	/**
	 * canLoadMore is false whenever the feed result is missing, because `== true` treats null as
	 * false.
	 */
	override fun onLoadSuccessful(page: Int) {
		this.page = page + 1
		canLoadMore = getUserFeed.re?.fullPg == true

		if(page == 1) {
			userLive.value = userApi

			// Clearing first means a reload of page 1 replaces the headers and feed instead of
			// adding to them.
			items.clearAll()
			items.updateHeaders({
				buildHeaders(it)
			})
		}
		items.update({
			buildFeed(it)
		})
	}

	override fun onCleared() {
		super.onCleared()
		// Clearing the disposables after the base cleanup drops any subscriptions still held by
		// this model.
		compositeDisposable.clear()
	}

	/**
	 * Headers go in a fixed order: the main header, then counts, galleries, business and the posts
	 * subheader, each of the last four only when its data is present. The main header gets
	 * currentInviter, not the fragment itself.
	 */
	private fun buildHeaders(items: MutableList<FlexibleHolder>) {
		items.add(UserApiHeaderHolder(userApi, screenshots.re?.images, badge.re, counts.re, currentInviter))
		apiCounts.re?.let {
			items.add(UserApiCountsHolder(userApi, it))
		}

		val albums = getUserAlbums.re?.albums
		if(!albums.isNullOrEmpty()) {
			items.add(UserGalleriesHolder(albums))
		}

		userApi.page?.let {
			items.add(UserApiBusinessHolder(it))
		}

		val posts = getUserFeed.re?.posts
		if(!posts.isNullOrEmpty()) {
			items.add(SubheaderHolder(R.string.profile_subheader_say))
		}
	}

	/**
	 * Posts that FeedViewModel.map turns into null are dropped, and each kept holder is tagged
	 * with this profile's id. State becomes Ready even when there are no posts.
	 */
	private fun buildFeed(items: MutableList<FlexibleHolder>) {
		val posts = getUserFeed.re?.posts
		if (posts != null) {

			val mapped = posts.mapNotNull {
				FeedViewModel.map(it)
			}
			for(holder in mapped) {
				holder.inProfile = userApi.id
			}
			items.addAll(mapped)
		}
		state.update { BaseFragment.State.Ready() }
	}

	/**
	 * Builds the view model from the given account and listener whatever modelClass is asked for,
	 * so the cast is unchecked.
	 */
	class Factory(private val userApi: UserApi, private val inviteListener: UserInviterFragment<UserApiProfileFragment>) : ViewModelProvider.NewInstanceFactory() {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			@Suppress("UNCHECKED_CAST")
			return UserApiProfileViewModel(userApi, inviteListener) as T
		}
	}
}
