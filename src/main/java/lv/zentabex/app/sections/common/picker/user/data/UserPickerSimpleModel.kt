/*
 * Backs the plain user picker. With no query it lists users through FriendsClosest, and with a
 * query it searches through Friends with phone checking off. Both responses are mapped into
 * selectable UserItem entries before they reach the listener. The two paths use FriendsReSelect
 * and FriendsRe types from different packages, so the search ones are written with fully qualified
 * names. Each call is kept in requestReference so the base model can cancel it.
 */
package lv.zentabex.app.sections.common.picker.user.data

import lv.zentabex.api.search.Friends
import lv.zentabex.api.search.struct.UserItem
import lv.zentabex.api.users.FriendsClosest
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.struct.FriendsRe
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App

class UserPickerSimpleModel : UserPickerModel() {

    override fun loadFriends(page: Int, listener: OnUserListener) {
        val request = FriendsClosest()
        request.pg = page
        request.count = 10
        request.addSelect(FriendsReSelect().all())
        request.addSelect(USER_SELECT)
        request.setOnSuccessListener { onClosestLoaded(listener, page, it) }
        request.setOnErrorListener { onClosestError(listener, it) }
        requestReference.add(App.getInstance().call(request))
    }

    override fun searchFriends(query: String, page: Int, listener: OnUserListener) {
        val request = Friends()
        request.count = 10
        request.pg = page
        request.query = query
        request.checkPhone = false
        // This is the search-package FriendsReSelect, not the imported users-package one that is
        // used for FriendsClosest.
        request.addSelect(lv.zentabex.api.search.select.FriendsReSelect().all())
        request.addSelect(USER_SELECT)
        request.setOnSuccessListener { onFriendsSearchLoaded(listener, page, it) }
        request.setOnErrorListener { onFriendsSearchError(listener, it) }
        requestReference.add(App.getInstance().call(request))
    }

    // region: Closest

    private fun onClosestLoaded(
        listener: OnUserListener, page: Int, re: FriendsRe
    ) {
        val users = re.users.map { ud ->
            UserItem().also {
                it.selectable = true
                // Each response element is cast to User; an element of any other type would throw
                // ClassCastException here.
                it.user = ud as User
            }
        }
        listener.onSuccessful(users, (page + 1) <= re.pgs)
    }

    private fun onClosestError(listener: OnUserListener, error: String?) {
        listener.onError()
    }

    // region: Friends Search

    private fun onFriendsSearchLoaded(
        listener: OnUserListener, page: Int, re: lv.zentabex.api.search.struct.FriendsRe
    ) {
        val users = re.users.map { user ->
            UserItem().also {
                it.selectable = true
                // Search results are wrapped the same way, but they are assigned without a cast.
                it.user = user
            }
        }
        // Page 1 with re.pgs of 2 reports that more can be loaded; page 2 with re.pgs of 2 does
        // not.
        listener.onSuccessful(users, (page + 1) <= re.pgs)
    }

    private fun onFriendsSearchError(listener: OnUserListener, error: String?) {
        listener.onError()
    }
}
