/*
 * Supplies picker pages from GiftUsers in both modes. Listing sends the request with a null query,
 * and searching sends the typed text. Each request asks for ten users per page with the
 * USER_SELECT fields, and its results go straight to the listener. Every call is kept in
 * requestReference so the base model can cancel it.
 */
package lv.zentabex.app.sections.common.picker.user.data

import lv.zentabex.api.search.GiftUsers
import lv.zentabex.api.search.struct.BaseRe
import lv.zentabex.app.App

class UserPickerGiftModel : UserPickerModel() {

    override fun loadFriends(page: Int, listener: OnUserListener) {
        val request = GiftUsers()
        request.pg = page
        request.count = 10
        // Listing sets the query explicitly to null. A search always carries non-empty text,
        // because the base model calls searchFriends only when its query is non-empty.
        request.query = null
        request.addSelect(USER_SELECT)
        request.setOnSuccessListener { onGiftUsersLoaded(listener, page, it) }
        request.setOnErrorListener { onGiftUsersError(listener, it) }
        requestReference.add(App.getInstance().call(request))
    }

    override fun searchFriends(query: String, page: Int, listener: OnUserListener) {
        val request = GiftUsers()
        request.pg = page
        request.count = 10
        request.query = query
        request.addSelect(USER_SELECT)
        request.setOnSuccessListener { onGiftSearchLoaded(listener, page, it) }
        request.setOnErrorListener { onGiftSearchError(listener, it) }
        requestReference.add(App.getInstance().call(request))
    }

    private fun onGiftUsersLoaded(
        listener: OnUserListener, page: Int, re: BaseRe
    ) {
        // Page 1 with re.pgs of 1 reports that nothing more can be loaded.
        listener.onSuccessful(re.users, (page + 1) <= re.pgs)
    }

    private fun onGiftUsersError(listener: OnUserListener, error: String?) {
        listener.onError()
    }

    private fun onGiftSearchLoaded(
        listener: OnUserListener, page: Int, re: BaseRe
    ) {
        // This uses the same next-page check as listing: page 2 with re.pgs of 5 still reports
        // more to load.
        listener.onSuccessful(re.users, (page + 1) <= re.pgs)
    }

    private fun onGiftSearchError(listener: OnUserListener, error: String?) {
        listener.onError()
    }
}
