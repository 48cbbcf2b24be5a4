/*
 * Supplies pages of a conversation's members to the paging in UserPickerModel. Listing and
 * searching both send one ConvMembers request for conversationId with ten users per page and the
 * USER_SELECT fields; the only difference is whether a query is set. Each call is stored in
 * requestReference so the base model can cancel it when the query changes or the model is cleared.
 */
package lv.zentabex.app.sections.common.picker.user.data

import lv.zentabex.api.search.ConvMembers
import lv.zentabex.api.search.struct.BaseRe
import lv.zentabex.app.App

class UserPickerConversationModel(
    private val conversationId: Long
) : UserPickerModel() {

    override fun loadFriends(page: Int, listener: OnUserListener) {
        requestMembers(null, page, listener)
    }

    override fun searchFriends(query: String, page: Int, listener: OnUserListener) {
        requestMembers(query, page, listener)
    }

    private fun requestMembers(
        query: String?, page: Int, listener: OnUserListener
    ) {
        val request = ConvMembers()
        request.cid = conversationId
        request.count = 10
        request.pg = page
        request.query = query
        request.addSelect(USER_SELECT)
        request.setOnSuccessListener { onMembersLoaded(listener, page, it) }
        request.setOnErrorListener { onMembersError(listener, it) }
        requestReference.add(App.getInstance().call(request))
    }

    private fun onMembersLoaded(
        listener: OnUserListener, page: Int, re: BaseRe
    ) {
        // More pages remain while the next page number does not exceed re.pgs: page 2 with re.pgs
        // of 3 gives true, and page 3 with re.pgs of 3 gives false.
        listener.onSuccessful(re.users, (page + 1) <= re.pgs)
    }

    private fun onMembersError(listener: OnUserListener, error: String?) {
        // The error text is not used; the listener only learns that the page failed.
        listener.onError()
    }
}
