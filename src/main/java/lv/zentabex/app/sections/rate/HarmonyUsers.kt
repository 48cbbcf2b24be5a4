/*
 * Shows a paged list of users from the harmony request, 12 per page. The request's fields are
 * chosen once in init and its page is updated in onLoad before each load. onLoadSuccessful unwraps
 * each entry to its user and turns it into a row.
 */
package lv.zentabex.app.sections.rate

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.rate.GetMyHarmony
import lv.zentabex.api.rate.select.GetMyHarmonyReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.rate.models.HarmonyUserItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.section.SectionFragment

class HarmonyUsers : SectionFragment() {

    private val request: GetMyHarmony = GetMyHarmony()

    init {

        CrashlyticsHelper.setNavLevel("HarmonyUsers")
        recyclerVerticalPadding = 8

        // Page size: each load asks for at most 12 entries.
        request.count = 12
        // Limits the response to these fields: the user's id, title and image, online and friend
        // flags, and the small image size.
        request.addSelect(GetMyHarmonyReSelect().all(),
                UserSelect().id().title().image(),
                UserDefaultSelect().online().isFriend(),
                ImageSelect().small())
    }

    override fun getTitle(): String {
        return getString(R.string.rate_my_harmony_title)
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(request)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        request.pg = page
        return listOf(request)
    }

    /**
     * Each response entry wraps a user; only that user reaches the row, and a missing response
     * gives an empty list.
     */
    override fun onLoadSuccessful(): List<HarmonyUserItem> {
        return request.re?.users?.map { HarmonyUserItem(it.user) } ?: emptyList()
    }

}
