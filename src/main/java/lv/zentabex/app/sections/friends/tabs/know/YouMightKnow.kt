/*
 * Pages through suggested people with one PYMK request whose page size and selects are set once in
 * init. Each load only moves the request to the current page, and each returned user becomes an
 * OldPYMKItem row.
 */
package lv.zentabex.app.sections.friends.tabs.know

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.users.PYMK
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.sections.invites.models.OldPYMKItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

/**
 * People you may know
 */
class YouMightKnow : SectionFragment() {

    private val suggestionRequest = PYMK()

    init {
        recyclerVerticalPadding = 8

        // Configured in init rather than in onLoad, so the selects are added a single time no
        // matter how many pages load.
        suggestionRequest.also {
            it.count = 10
            it.addSelect(
                FriendsReSelect().users().count(),
                UserDefaultSelect().isFriend().commonFriends().online().title().image().hasImage()
                    .id(),
                ImageSelect().small().gm()
            )
        }
    }

    override fun getTitle(): String? = null


    override fun isLoadSuccessful() =
        isMethodValid(suggestionRequest)

    override fun onLoad(): List<ApiMethod<*>> {
        suggestionRequest.pg = page

        return listOf(suggestionRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Paging stops when a page returns fewer than 10 users or there is no response, for
        // example 6 users compared with count 10.
        disableLoadMore = suggestionRequest.re?.users?.size != suggestionRequest.count

        return suggestionRequest.re?.users?.map {
            OldPYMKItem(it)
        } ?: emptyList()
    }
}
