/*
 * Loads a music page profile and extends the user profile view model. On page 1, admins also get
 * two extra requests, a news badge and an unread message count. When a load succeeds, page 1
 * clears the list and rebuilds the headers, and every page then adds its feed posts. The badge and
 * counts results are passed into UserMusicHeaderHolder, which uses them to pick the actions it
 * shows.
 */
package lv.zentabex.app.sections.profile.users.usermusic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.msg.GetCounts
import lv.zentabex.api.msg.select.CountsSelect
import lv.zentabex.api.news.Badge
import lv.zentabex.api.users.struct.UserMusic
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.profile.users.user.UserGalleriesHolder
import lv.zentabex.app.sections.profile.users.user.UserProfileViewModel

class UserMusicProfileViewModel(private val userMusic: UserMusic) : UserProfileViewModel(userMusic) {

    /**
     * Created once for this model, and requested only on page 1 for admins.
     */
    private val badge = Badge()
    private val counts = GetCounts()

    /**
     * userMusic never changes for this model, so the uid and the unread select only need to be set
     * once.
     */
    init {
        // configure conditional requests
        badge.uid = userMusic.id
        counts.uid = userMusic.id
        counts.addSelect(CountsSelect().unread())
    }

    /**
     * For an admin, page 1 sends [badge, counts] followed by the parent's methods, and page 2 and
     * later send only the parent's methods.
     */
    override fun getMethods(page: Int): List<ApiMethod<*>> = if (page == 1 && userMusic.isAdmin) listOf(badge, counts) + super.getMethods(page) else super.getMethods(page)

    /**
     * A method with a null or empty error counts as success, so for example a failed badge request
     * does not fail the page as long as another method worked.
     */
    override fun isLoadSuccessful(methods: List<ApiMethod<*>>) = methods.any { it.error.isNullOrEmpty() } // succeeded if at least one request is ok

    override fun onLoadSuccessful(page: Int) {
        this.page = page + 1
        // If the feed result is missing or fullPg is not true, no further pages are loaded.
        canLoadMore = this.getUserFeed.re?.fullPg == true

        // Only the first page resets the list, so later pages add to the existing items.
        if (page == 1) {
            userLive.value = userMusic

            // clear all items and basic headers
            items.clearAll()
            items.updateHeaders { it.addHeaders(this) }
        }

        // add feed items
        items.update { it.addFeedItems(this) }
    }

    companion object {

        /**
         * The header gets whatever badge.re and counts.re hold, and it shows the owner actions
         * only when both are non-null.
         */
        private fun MutableList<FlexibleHolder>.addHeaders(model: UserMusicProfileViewModel) {
            add(UserMusicHeaderHolder(model.userMusic, model.badge.re, model.counts.re))

            // add galleries
            model.getUserAlbums.re?.albums?.let { if (it.isNotEmpty()) UserGalleriesHolder(it).also { holder -> add(holder) } }

            // add feed
            model.getUserFeed.re?.posts?.let { if (it.isNotEmpty()) SubheaderHolder(R.string.profile_subheader_say).also { holder -> add(holder) } }
        }

        private fun MutableList<FlexibleHolder>.addFeedItems(model: UserMusicProfileViewModel) {
            // Posts that FeedViewModel.map returns null for are dropped, and each kept item has
            // inProfile set to this music id.
            model.getUserFeed.re?.posts?.let { list -> list.mapNotNull { FeedViewModel.map(it) }.onEach { it.inProfile = model.userMusic.id }.also { addAll(it) } }
            // The state is set to Ready after every page's items are added, not only after page 1.
            model.state.update { BaseFragment.State.Ready() }
        }
    }

    class Factory(private val userMusic: UserMusic) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Every modelClass gets a UserMusicProfileViewModel through an unchecked cast, so the
         * factory must only be asked for that class.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = UserMusicProfileViewModel(userMusic) as T
    }
}
