/*
 * Loads and assembles the list for a group's profile on top of the shared user-profile paging. On
 * page 1 of an auto group it adds a ride-share request to the inherited requests. On page 1 it
 * clears the list and rebuilds the headers from the latest responses. Every page then appends feed
 * posts and marks the screen ready. A join event for this group re-reads the group, copies its
 * status and membership into userGroups, and triggers a refresh.
 */
package lv.zentabex.app.sections.profile.users.usergroups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.groups.GetAutoItems
import lv.zentabex.api.users.struct.UserGroups
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.user.UserRemoteDataSource
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.UserInviterViewModel
import lv.zentabex.app.sections.profile.users.user.UserGalleriesHolder
import lv.zentabex.app.sections.profile.users.user.UserProfileViewModel
import lv.zentabex.app.sections.profile.users.usergroups.holders.MiniRideShareHolder
import lv.zentabex.app.sections.profile.users.usergroups.holders.RideShareHorizontalHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserGroupsProfileViewModel(
        private val userRepository: UserRepository,
        val userGroups: UserGroups,
        var inviteListener: UserInviterFragment<UserGroupsProfileFragment>
    ) : UserProfileViewModel(userGroups), CompositeSubscriber, UserInviterViewModel {

    /**
     * Cleared in onCleared so subscriptions end with the view model.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The header outlives a fragment recreated on rotation, so it hands an invite tap on to the
     * fragment set in inviteListener now.
     */
    private val currentInviter = object : UserInviterFragment<UserGroupsProfileFragment> {
        override fun onInviteClicked() = inviteListener.onInviteClicked()
    }

    /**
     * Built once with the group id and the fields MiniRideShareHolder needs. It is reused on every
     * page-1 load, and its response is read back in addHeaderItems.
     */
    private val autoItems: GetAutoItems

    init {
        autoItems = GetAutoItems().apply {
            this.gid = userGroups.id
            this.addSelect(MiniRideShareHolder.getSelects())
        }
    }

    override fun getCompositeDisposable() = compositeDisposable

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * For example, an auto group on page 1 gets [autoItems, inherited requests...]. Page 2, or any
     * non-auto group, gets only the inherited requests.
     */
    override fun getMethods(page: Int): List<ApiMethod<*>> {
        if(page == 1 && userGroups.isAuto){
            return listOf(autoItems) + super.getMethods(page)
        }
        return super.getMethods(page)
    }
    /**
     * True when at least one request has a null or empty error, so one failing request does not
     * fail the load. An empty list gives false.
     */
    override fun isLoadSuccessful(methods: List<ApiMethod<*>>): Boolean {
        return methods.firstOrNull { it.error.isNullOrEmpty() } != null
    }

    /**
     * For example, loadedPage 1 sets page to 2. A missing feed response leaves canLoadMore false.
     */
    override fun onLoadSuccessful(loadedPage: Int) {
        page = loadedPage + 1
        canLoadMore = getUserFeed.re?.fullPg ?: false

        // Only the first page resets the list and rebuilds the headers. Later pages only append
        // posts.
        if(loadedPage == 1){
            userLive.value = userGroups
            items.clearAll()
            items.updateHeaders { addHeaderItems(this, it) }
        }
        items.update { addFeedItems(this, it) }
    }

    override fun invitationType(): UserRemoteDataSource.InvitationType = UserRemoteDataSource.InvitationType.GROUP

    override fun inviteItemId(): Int = userGroups.id.toInt()




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupJoinEvent(event: UserEvent.Joined) {
        if (event.userGroups.id == userGroups.id) {
            // Reload only when the joined group is the one shown here. The group is read again
            // first, so the header shows the status the server gave the join.
            val group = UserRemoteDataSource.userGetForId(userGroups.id.toInt())
            group.setOnSuccessListener { re ->
                (re as? UserGroups)?.let { userGroups.status = it.status; userGroups.isMember = it.isMember }
                onRefresh()
            }
            App.getInstance().call(group)
        }
    }

    /**
     * Builds a UserGroupsProfileViewModel whatever modelClass is requested.
     */
    class Factory (
            private val userRepository: UserRepository,
            private val userGroups: UserGroups,
            private val inviteListener: UserInviterFragment<UserGroupsProfileFragment>
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return  UserGroupsProfileViewModel(
                    userRepository,
                    userGroups,
                    inviteListener
            ) as T
        }
    }

    companion object {
        private fun readyState(): BaseFragment.State = BaseFragment.State.Ready()

        /**
         * Header order is: group header, then ride-share row, galleries and posts subheader, each
         * only when its data is present.
         */
        private fun addHeaderItems(model: UserGroupsProfileViewModel, items: MutableList<FlexibleHolder>) = model.run {
            val header = UserGroupsHeaderHolder(userGroups, currentInviter)
            items += header

            // Added only when autoItems holds a response. Mapping keeps an empty list, so an empty
            // response still adds an empty row.
            autoItems.re
                    ?.items
                    ?.map { MiniRideShareHolder(it) }
                    ?.let {
                        items += RideShareHorizontalHolder(userGroups, it.toMutableList())
                    }


            getUserAlbums.re?.albums?.takeIf { it.isNotEmpty() }?.let {
                items += UserGalleriesHolder(it)
            }

            getUserFeed.re?.posts?.let {
                if(it.isNotEmpty()){
                    // The subheader is added only when there are posts to follow it.
                    items += SubheaderHolder(R.string.profile_subheader_say)
                }
            }
        }

        /**
         * Posts that FeedViewModel.map turns into null are dropped. Each kept holder is tagged
         * with this group's id. The state becomes Ready even when there is no feed response.
         */
        private fun addFeedItems(model: UserGroupsProfileViewModel, items: MutableList<FlexibleHolder>){
            model.getUserFeed.re?.posts
                    ?.mapNotNull { FeedViewModel.map(it) }
                    ?.apply {
                        forEach {
                            it.inProfile = model.userGroups.id
                        }
                    }
                    ?.let { items += it }
            model.state.update { readyState() }
        }
    }

}
