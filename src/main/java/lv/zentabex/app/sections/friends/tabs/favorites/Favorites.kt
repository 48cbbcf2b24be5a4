/*
 * Shows the current user's favorite users page by page and drops a user from the list as soon as
 * they are unfavorited elsewhere. SectionFragment drives loading: onLoad sets up the single
 * favoritesRequest for the current page, isLoadSuccessful checks it, and onLoadSuccessful turns
 * its users into FriendItem rows. The EventBus subscription exists only between onCreateView and
 * onDestroyView, so removal events reach the adapter only while the view is alive.
 */
package lv.zentabex.app.sections.friends.tabs.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.sections.friends.tabs.FriendsItemDecoration
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Favorites : SectionFragment() {

    /**
     * Written with the full package because this fragment is also named Favorites, and a plain
     * import would clash with it.
     */
    private val favoritesRequest = lv.zentabex.api.users.Favorites()

    override fun getTitle(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with the unregister in onDestroyView, because EventBus throws if the same
        // subscriber registers twice, which would happen when the view is recreated without
        // unregistering.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserFavoriteEvent(event: UserEvent.Favorite) {
        // Only removals are handled and a true flag is ignored, so nothing is inserted here; if
        // the user is not in the list, find returns null and nothing changes.
        if (!event.favorite) {
            // User is no longer a favorite: remove it from the list
            adapter.items
                .filterIsInstance<FriendItem>()
                .find { it.user.id == event.userId }
                ?.let { adapter.remove(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addItemDecoration(FriendsItemDecoration(context!!))
    }

    override fun isLoadSuccessful() =
        isMethodValid(favoritesRequest)

    override fun onLoad(): List<ApiMethod<*>> {
        recyclerVerticalPadding = 8

        favoritesRequest.pg = page
        // The page size of 10 is also the threshold that onLoadSuccessful uses to decide whether
        // more pages exist.
        favoritesRequest.count = 10
        favoritesRequest.addSelect(
            FriendsReSelect().users(),
            UserSelect().title().id().image(),
            UserDefaultSelect().isFriend().commonFriends().online().title().image().hasImage()
                .id(),
            ImageSelect().small().gm()
        )

        return listOf(favoritesRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // A full page keeps loading enabled, for example 10 users with count 10, while 7 users or
        // a null response make the comparison true and stop paging.
        disableLoadMore = favoritesRequest.re?.users?.size != favoritesRequest.count

        // A missing response yields an empty list rather than failing.
        return favoritesRequest.re?.users?.map {
            FriendItem(it).apply { setSeparatorVisibility(View.INVISIBLE) }
        } ?: emptyList()
    }
}
