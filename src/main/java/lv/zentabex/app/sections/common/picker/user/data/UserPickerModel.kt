/*
 * Holds the paging state shared by the picker variants and turns repeated getUsers calls into
 * successive page requests. A changed query resets the state and cancels pending calls. Otherwise,
 * when nothing is loading and more pages remain, getUsers calls the subclass's loadFriends or
 * searchFriends, and the listener appends the result and advances page. Results accumulate in
 * loadedUsers and are published as PageOfUsers, and loading mirrors the in-flight flag. LiveData
 * values are set directly, which Android allows only on the main thread.
 */
package lv.zentabex.app.sections.common.picker.user.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.search.struct.UserItem
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.common.picker.user.models.PageOfUsers
import lv.zentabex.app.utils.viewmodel.SingleLiveEvent

abstract class UserPickerModel {

    companion object {

        /**
         * These are the fields requested for each user; subclasses add them to every request they
         * build.
         */
        private val userSelectList: List<ApiSelect> = listOf(
            UserSelect().id().title().image(),
            UserDefaultSelect().aktitle().isFriend(),
            ImageSelect().gm()
        )

        val USER_SELECT: List<ApiSelect> get() = userSelectList
    }

    /**
     * Holds the calls that subclasses start, so they can be cancelled together on a query change
     * or in onCleared.
     */
    val requestReference = RequestReference()

    private var query: String = ""
    private var page: Int = 1
    private var canLoadMore = true
    /**
     * Every getUsers call returns this same instance, so an observer keeps one subscription across
     * pages and queries.
     */
    private val usersLiveData = SingleLiveEvent<PageOfUsers>()
    private val loadedUsers = arrayListOf<UserItem>()
    private val loadingIndicatorLiveData = MutableLiveData<Boolean>().also {
        it.value = false
    }

    val loading: LiveData<Boolean>
        get() = loadingIndicatorLiveData

    fun getUsers(query: String = ""): SingleLiveEvent<PageOfUsers> {
        // A new query restarts paging from the first page
        if (query != this.query) {
            this.query = query
            this.page = 1
            this.canLoadMore = true
            this.loadedUsers.clear()
            // Loading is cleared before the check below, so the new query's first request is not
            // blocked by a page still pending for the old query.
            this.loadingIndicatorLiveData.value = false
            this.requestReference.cancel()
        }

        // A page is already in flight, so the caller only gets the existing event and no duplicate
        // request is sent.
        if (loadingIndicatorLiveData.value == true) {
            return usersLiveData
        }

        if (canLoadMore) {
            loadingIndicatorLiveData.value = true
            val listener = object : OnUserListener {
                override fun onError() {
                    // On failure, page and canLoadMore stay unchanged, so the next getUsers call
                    // retries the same page.
                    loadingIndicatorLiveData.value = false
                }

                override fun onSuccessful(users: List<UserItem>, canLoadMore: Boolean) {
                    loadedUsers.addAll(users)
                    // The page just loaded is passed along with the loadedUsers list itself, not a
                    // copy made here, and page is incremented only afterwards. For example, the
                    // first success publishes page 1 with 10 users, and page then becomes 2.
                    usersLiveData.value = PageOfUsers(page, loadedUsers)
                    page += 1
                    this@UserPickerModel.canLoadMore = canLoadMore
                    loadingIndicatorLiveData.value = false
                }
            }
            // With no query the model loads its own list (the simple picker's closest friends);
            // a query searches.
            if (query.isEmpty()) loadFriends(page, listener) else searchFriends(query, page, listener)
        } else {
            // When no pages remain, the accumulated list is republished. The page value here is
            // already one past the last page loaded.
            usersLiveData.value = PageOfUsers(page, loadedUsers)
        }
        return usersLiveData
    }

    fun onCleared() {
        requestReference.cancel()
    }

    abstract fun loadFriends(page: Int, listener: OnUserListener)

    abstract fun searchFriends(query: String, page: Int, listener: OnUserListener)

    interface OnUserListener {
        fun onSuccessful(users: List<UserItem>, canLoadMore: Boolean)
        fun onError()
    }
}
