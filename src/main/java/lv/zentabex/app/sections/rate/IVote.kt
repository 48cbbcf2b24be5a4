/*
 * Shows a paged list of the current user's votes, 12 per page. The request's fields are picked
 * once in init and its page is set from the fragment's page in onLoad. Each returned item becomes
 * one vote row.
 */
package lv.zentabex.app.sections.rate

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.rate.GetMyVotes
import lv.zentabex.api.rate.select.GetMyVotesReSelect
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.rate.models.IVoteItem
import lv.zentabex.app.utils.section.SectionFragment

class IVote : SectionFragment() {

    private val request: GetMyVotes = GetMyVotes()

    init {

        recyclerVerticalPadding = 8

        // Two different ImageSelect classes are used: the imported one picks picture image fields
        // (large, gm, w, h), and the fully qualified users one picks the user's image gm.
        request.addSelect(GetMyVotesReSelect().all(),
                PictureSelect().all(),
                ImageSelect().large().gm().w().h(),
                UserSelect().id().title().image(),
                lv.zentabex.api.users.select.ImageSelect().gm())
        request.count = 12

    }

    override fun getTitle(): String {
        return getString(R.string.rate_my_votes_title)
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(request)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        request.pg = page
        return listOf(request)
    }

    override fun onLoadSuccessful(): List<IVoteItem> {
        // No response or no items gives an empty page.
        return request.re?.items?.map { IVoteItem(it) } ?: emptyList()
    }

}
