/*
 * Loads and assembles a business user's profile page. The first page adds extra API requests to
 * the inherited user requests. After a successful load, the responses become header holders
 * followed by feed holders. Request objects are built once per model, and their re results are
 * read back after loading, so getMethods, isLoadSuccessful and onLoadSuccessful all work on the
 * same instances. Invites go through inviteListener, which the fragment replaces each time it is
 * recreated.
 */
package lv.zentabex.app.sections.profile.users.userbusiness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.msg.GetCounts
import lv.zentabex.api.msg.select.CountsSelect
import lv.zentabex.api.news.Badge
import lv.zentabex.api.pages.GetBasicStats
import lv.zentabex.api.pages.GetContactInfo
import lv.zentabex.api.pages.select.GetBasicStatsReSelect
import lv.zentabex.api.pages.select.GetContactInfoReSelect
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.app.R
import lv.zentabex.app.data.user.UserRemoteDataSource
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.UserInviterViewModel
import lv.zentabex.app.sections.profile.users.user.UserGalleriesHolder
import lv.zentabex.app.sections.profile.users.user.UserProfileViewModel
import lv.zentabex.app.sections.profile.users.userbusiness.holders.UserBusinessContactsHolder
import lv.zentabex.app.sections.profile.users.userbusiness.holders.UserBusinessStatsHolder

class UserBusinessProfileViewModel(private val userRepository: UserRepository,
                                   val userBusiness: UserBusiness,
                                   var inviteListener: UserInviterFragment<UserBusinessProfileFragment>
)
    : UserProfileViewModel(userBusiness),
        CompositeSubscriber,
        UserInviterViewModel
{

    // Exposed through getCompositeDisposable and cleared together with the model.
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable

    // All four requests are keyed to this business's id and reused across loads, so their last
    // responses stay readable in addHeaderItems.
    private val badge = Badge().apply { uid = userBusiness.id }
    private val counts = GetCounts().apply {
        this.uid = userBusiness.id
        addSelect( CountsSelect().unread())
    }
    private val basicStats = GetBasicStats().apply {
        this.bid = userBusiness.id
        addSelect(GetBasicStatsReSelect().followers().followersDelta().views().visitors())
    }
    private val contactInfo = GetContactInfo().apply {
        this.bid = userBusiness.id
        addSelect(GetContactInfoReSelect().all())
    }

    /**
     * The header outlives a fragment recreated on rotation, so it hands an invite tap on to the
     * fragment set in inviteListener now.
     */
    private val currentInviter = object : UserInviterFragment<UserBusinessProfileFragment> {
        override fun onInviteClicked() = inviteListener.onInviteClicked()
    }

    // Page 1 puts profile requests first: an admin gets badge, counts, stats and contacts, while
    // anyone else gets contacts only. Any other page, e.g. pageId 2, returns super.getMethods(2)
    // unchanged.
    override fun getMethods(pageId: Int): List<ApiMethod<*>> {
        return if (pageId == 1) {
            if (userBusiness.isAdmin) {
                listOf(badge, counts, basicStats, contactInfo) + super.getMethods(pageId)
            }
            else {
                listOf(contactInfo) + super.getMethods(pageId)
            }
        }
        else super.getMethods(pageId)
    }

    // ===========================================================================================

    override fun invitationType() = UserRemoteDataSource.InvitationType.BUSINESS

    // Invitations are tied to this business's id under the BUSINESS invitation type.
    override fun inviteItemId() = userBusiness.id!!

    // Picks the UserInviterViewModel implementation by name among the supertypes.
    override fun inviteUsers(selectedUsers: ArrayList<User>) {
        super<UserInviterViewModel>.inviteUsers(selectedUsers)
    }

    // ===========================================================================================

    override fun onCleared() {
        super.onCleared()
        // Disposes the held subscriptions so no work tied to this model keeps running after it is
        // cleared.
        compositeDisposable.clear()
    }

    // ===========================================================================================

    override fun isLoadSuccessful(methods: List<ApiMethod<*>>): Boolean {
        // A load counts as successful when at least one request has no error text. With three
        // failures and one success it still succeeds; an empty list fails.
        methods.forEach { if (it.error.isNullOrEmpty()) return true }
        return false
    }

    // ===========================================================================================

    override fun onLoadSuccessful(pageId: Int) {

        // The next request uses the following page, e.g. pageId 1 sets page 2. More pages are
        // allowed only when the feed reported fullPg as true.
        page = pageId + 1
        canLoadMore = getUserFeed.re?.fullPg == true

        // Only the first page rebuilds the header: it publishes the user, empties the list and
        // regenerates the header holders. Later pages just append feed items.
        if (pageId == 1) {
            userLive.value = userBusiness
            items.clearAll()
            items.updateHeaders { it.addHeaderItems() }
        }

        items.update { it.addFeedItems() }
    }

    private fun MutableList<FlexibleHolder>.addHeaderItems() {

        // badge.re and counts.re can be null for non-admins, because their page 1 never requests
        // them.
        add(UserBusinessHeaderHolder(userBusiness, badge.re, counts.re, currentInviter))

        // After the main header the order is fixed: stats, galleries, contacts, then the posts
        // subheader, each added only when its data is present.
        basicStats.re?.let { add(UserBusinessStatsHolder(it)) }

        getUserAlbums.re?.albums
                ?.takeIf { it.isNotEmpty() }
                ?.let { add(UserGalleriesHolder(it)) }

        // Contacts appear if any of email, phone or homepage is non-empty; a phone number alone is
        // enough.
        contactInfo.re
                ?.takeIf { contactInfo ->
                    listOf(contactInfo.email, contactInfo.phone, contactInfo.homepage).any { !it.isNullOrEmpty() }
                }
                ?.let { add(UserBusinessContactsHolder(userBusiness, it)) }

        // The subheader is added only when this page returned posts.
        getUserFeed.re?.posts
                ?.takeIf { it.isNotEmpty() }
                ?.let { add(SubheaderHolder(R.string.profile_subheader_say)) }
    }

    private fun MutableList<FlexibleHolder>.addFeedItems() {
        // Posts the feed mapper turns into null are dropped. Each kept item is tagged with this
        // business id and appended to the receiver list.
        getUserFeed.re?.posts?.asSequence()
                ?.mapNotNull { FeedViewModel.map(it!!) }
                ?.onEach { it.inProfile = userBusiness.id }
                ?.toCollection(this)

        // Marks the screen ready after items are appended, on every page.
        state.update {
            BaseFragment.State.Ready()
        }
    }

    // ===========================================================================================

    class Factory(
            private val userRepository: UserRepository,
            private val userBusiness: UserBusiness,
            private val inviteListener: UserInviterFragment<UserBusinessProfileFragment>
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored: the factory only ever builds this view model, so the cast holds
         * for the class requested in onCreateViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UserBusinessProfileViewModel(userRepository, userBusiness, inviteListener) as T
        }
    }
}
