/*
 * Feeds the picker for a gallery picture. With no query it lists users through FriendsClosest, and
 * with a query it searches through GalleryTagUsers for pictureId. Both paths ask for ten users per
 * page with the USER_SELECT fields and register the call in requestReference for cancellation.
 * Both report back through the OnUserListener passed in by UserPickerModel.
 */
package lv.zentabex.app.sections.common.picker.user.data

import lv.zentabex.api.search.GalleryTagUsers
import lv.zentabex.api.search.struct.BaseRe
import lv.zentabex.api.search.struct.UserItem
import lv.zentabex.api.users.FriendsClosest
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.struct.FriendsRe
import lv.zentabex.app.App
import lv.zentabex.app.utils.Storage

class UserPickerGalleryModel(
    private val pictureId: Int,
) : UserPickerModel() {

    override fun loadFriends(page: Int, listener: OnUserListener) {
        val request = FriendsClosest()
        request.pg = page
        request.count = 10
        // FriendsClosest gets its own FriendsReSelect fields in addition to the shared user
        // fields.
        request.addSelect(FriendsReSelect().all())
        request.addSelect(USER_SELECT)
        request.setOnSuccessListener { onFriendsLoaded(page, listener, it) }
        request.setOnErrorListener { onFriendsError(listener, it) }
        requestReference.add(App.getInstance().call(request))
    }

    override fun searchFriends(query: String, page: Int, listener: OnUserListener) {
        val request = GalleryTagUsers()
        request.pid = pictureId
        request.count = 10
        request.pg = page
        request.query = query
        request.addSelect(USER_SELECT)
        request.setOnSuccessListener { onTagUsersLoaded(listener, page, it) }
        request.setOnErrorListener { onTagUsersError(listener, it) }
        requestReference.add(App.getInstance().call(request))
    }

    private fun onFriendsLoaded(
        page: Int, listener: OnUserListener, re: FriendsRe
    ) {
        // The current user is offered first on the first page
        if (page == 1) {
            // The stored user is inserted before mapping, so it is wrapped like the other entries.
            // Because this happens only when page is 1, the first page can hold one more entry
            // than count.
            re.users.add(0, Storage.getUser(App.getInstance()))
        }
        // Friend results are wrapped here into selectable UserItem entries. Tag search results are
        // already UserItem objects and pass through unchanged.
        val users = re.users.map { ud ->
            UserItem().also {
                it.selectable = true
                it.user = ud
            }
        }
        // Page 1 with re.pgs of 2 reports that more can be loaded; page 2 with re.pgs of 2 does
        // not.
        listener.onSuccessful(users, (page + 1) <= re.pgs)
    }

    private fun onFriendsError(listener: OnUserListener, error: String?) {
        listener.onError()
    }

    private fun onTagUsersLoaded(
        listener: OnUserListener, page: Int, re: BaseRe
    ) {
        listener.onSuccessful(re.users, (page + 1) <= re.pgs)
    }

    private fun onTagUsersError(listener: OnUserListener, error: String?) {
        listener.onError()
    }
}
