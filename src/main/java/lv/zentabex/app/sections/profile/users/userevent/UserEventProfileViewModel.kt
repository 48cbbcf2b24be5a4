/*
 * Builds the event profile screen on top of the inherited user profile loading. For page 1 it
 * sends badge, unread counts, event details and organizer staff requests before the inherited
 * ones, and on success rebuilds the header rows from their results; every page then appends feed
 * post rows. Invite taps from the members row go through currentInviter to whatever fragment
 * inviteListener holds at tap time. Disposables collected through getCompositeDisposable are
 * cleared in onCleared.
 */
package lv.zentabex.app.sections.profile.users.userevent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.event.GetItem
import lv.zentabex.api.event.GetStaff
import lv.zentabex.api.event.select.AdminSelect
import lv.zentabex.api.event.select.ItemSelect
import lv.zentabex.api.event.struct.Item
import lv.zentabex.api.msg.GetCounts
import lv.zentabex.api.msg.select.CountsSelect
import lv.zentabex.api.news.Badge
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserEvent
import lv.zentabex.app.R
import lv.zentabex.app.data.user.UserRemoteDataSource
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.UserInviterViewModel
import lv.zentabex.app.sections.profile.users.user.UserProfileViewModel
import lv.zentabex.app.sections.profile.users.userevent.holders.UserEventAboutHolder
import lv.zentabex.app.sections.profile.users.userevent.holders.UserEventGalleriesHolder
import lv.zentabex.app.sections.profile.users.userevent.holders.UserEventMembersHolder
import lv.zentabex.app.sections.profile.users.userevent.holders.UserEventPlaceHolder

/**
 * inviteListener is mutable and currentInviter reads it on each tap, so replacing it redirects
 * later invite taps without rebuilding the members row.
 */
class UserEventProfileViewModel(
        private val repository: UserRepository,
        private val userEvent: UserEvent,
        var inviteListener: UserInviterFragment<UserEventProfileFragment>
) : UserProfileViewModel(userEvent), CompositeSubscriber, UserInviterViewModel {

  /**
   * The members row outlives a fragment recreated on rotation, so it hands an invite tap on to the
   * fragment set in inviteListener now.
   */
  private val currentInviter = object : UserInviterFragment<UserEventProfileFragment> {
    override fun onInviteClicked() = inviteListener.onInviteClicked()
  }

  /**
   * Keyed by the event id; sent only with page 1, and its result goes straight into the header
   * row.
   */
  private val badge = Badge().apply {
    uid = userEvent.id
  }

  /**
   * Asks only for the unread count of this event id; the result is also passed to the header row.
   */
  private val countsRequest = GetCounts().apply {
    uid = userEvent.id
    addSelect(CountsSelect().unread())
  }

  /**
   * Fetches event fields, the place's id, name and location, and the admin flag; the galleries row
   * reads that flag as event.admin.isAdmin, and every page-1 row reads this result.
   */
  private val itemRequest = GetItem().apply {
    id = userEvent.id
    addSelect(
            ItemSelect()
                    .id()
                    .categories()
                    .description()
                    .jsonText()
                    .hasEnded()
                    .isActive()
                    .isInterested()
                    .canAttend()
                    .isAttending()
                    .startTime()
                    .endTime()
                    .place()
                    .ticketsUrl()
                    .price()
                    .url()
                    .admin(),
            lv.zentabex.api.places.select.ItemSelect()
                    .idInt()
                    .name()
                    .location(),
            AdminSelect().isAdmin()
    )
  }

  /**
   * The staff result becomes the organizer names in the About row, or an empty list when the
   * result is null.
   */
  private val staffRequest = GetStaff().apply {
    eventId = userEvent.id
    type = "organizer"
  }

  private val mutableEventLive = MutableLiveData<Item>()
  /**
   * Reads the request's latest result, so it is null until the item request has returned;
   * eventLive changes only on a page-1 load.
   */
  val event: Item? get() = itemRequest.re
  val eventLive: LiveData<Item> get() = mutableEventLive

  init {
    // Adds the album fields that UserEventGalleriesHolder reads, so the inherited albums request
    // returns them.
    getUserAlbums.addSelect(UserEventGalleriesHolder.getSelects())
  }

  private val compositeDisposable = CompositeDisposable()
  override fun getCompositeDisposable() = compositeDisposable

  override fun invitationType() = UserRemoteDataSource.InvitationType.EVENT
  override fun inviteItemId(): Int = userEvent.id

  override fun getMethods(page: Int): List<ApiMethod<*>> {
    return when (page) {
      // The four event requests come first in the list; later pages send only the inherited
      // methods.
      1 -> listOf(badge, countsRequest, itemRequest, staffRequest) + super.getMethods(page)
      else -> super.getMethods(page)
    }
  }

  override fun inviteUsers(users: ArrayList<User>) {
    // Uses the UserInviterViewModel implementation, not the one from UserProfileViewModel.
    super<UserInviterViewModel>.inviteUsers(users)
  }

  override fun onLoadSuccessful(page: Int) {
    this.page = page + 1
    // Only a fullPg of exactly true allows another page; a null feed result stops paging.
    canLoadMore = getUserFeed.re?.fullPg == true
    when (page) {
      1 -> {
        userLive.value = userEvent
        mutableEventLive.value = itemRequest.re
        // Rows are rebuilt in a fixed order: header, About (only with a non-empty description),
        // members, place, galleries (only with at least one album), subheader (only with at least
        // one post).
        items.clearAll()
        items.updateHeaders {
          // Needs itemRequest.re to be non-null; isLoadSuccessful rejects any load whose GetItem
          // reports an error.
          it.add(UserEventHeaderHolder(itemRequest.re!!, userEvent, badge.re, countsRequest.re))
          val description = itemRequest.re!!.description
          if (!description.isNullOrEmpty()) {
            it.add(UserEventAboutHolder(itemRequest.re!!, userEvent, staffRequest.re?.staff ?: emptyList()))
          }
          it.add(UserEventMembersHolder(userEvent, currentInviter))
          val holder = UserEventPlaceHolder(itemRequest.re!!.place)
          it.add(holder)
          val galleriesHolder = getUserAlbums.re?.albums?.takeIf { i -> i.isNotEmpty() }?.let { i ->
            UserEventGalleriesHolder(itemRequest.re!!, userEvent, i)
          }
          if (galleriesHolder != null) {
            it.add(galleriesHolder)
          }
          val feedHolders = getUserFeed.re?.posts?.takeIf { i -> i.isNotEmpty() }?.let { i ->
            SubheaderHolder(R.string.profile_subheader_say)
          }
          if (feedHolders != null) {
            it.add(feedHolders)
          }
        }
      }
    }
    // Runs for every page: posts for which map returns null are dropped, each kept row is tagged
    // with the event id, and state becomes Ready even when there are no posts.
    items.update {
      val posts = getUserFeed.re?.posts
      val feedHolders = posts?.map { post -> FeedViewModel.map(post) }?.filterNotNull()
      if (feedHolders != null) {
        feedHolders.forEach { holder ->
          holder.inProfile = userEvent.id
        }
        it.addAll(feedHolders)
      }
      state.update { BaseFragment.State.Ready() }
    }
  }

  override fun onCleared() {
    super.onCleared()
    compositeDisposable.clear()
  }

  /**
   * With the item failing, the result is false; otherwise true if at least one method has an empty
   * error. Example: item ok and staff failed gives true; an empty list gives false, since find
   * returns null.
   */
  override fun isLoadSuccessful(methods: List<ApiMethod<*>>): Boolean {
    val itemRequest = methods.filterIsInstance<GetItem>().firstOrNull()
    return when {
      itemRequest != null && !itemRequest.error.isNullOrEmpty() -> false
      methods.find { it.error.isNullOrEmpty() } == null -> false
      else -> true
    }
  }

  class Factory(
          private val repository: UserRepository,
          private val userEvent: UserEvent,
          private val inviteListener: UserInviterFragment<UserEventProfileFragment>
  ) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = UserEventProfileViewModel(
            repository,
            userEvent,
            inviteListener
    ) as T
  }
}
