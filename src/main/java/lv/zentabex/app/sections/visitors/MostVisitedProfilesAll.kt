/*
 * Shows the full grid of one gender's most visited friends, up to thirty, from a single request
 * that loads without refresh or paging. The "id" argument set by MostVisitedProfiles chooses the
 * group: 1 gives the female list, and any other value gives the male list. A missing or null list
 * yields an empty screen rather than an error.
 */
package lv.zentabex.app.sections.visitors

import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.visitors.GetTopVisitedFriends
import lv.zentabex.app.R
import lv.zentabex.app.sections.visitors.models.MostVisitedProfileItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class MostVisitedProfilesAll : SectionFragment() {

    private val topFriendsRequest =  GetTopVisitedFriends()

    override fun getTitle(): String? = null

    override fun isLoadSuccessful(): Boolean = isMethodValid(topFriendsRequest)

    override fun onLoad(): List<GetTopVisitedFriends> = listOf(topFriendsRequest)

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val array = mutableListOf<RecyclerItem<*>>()
        val freTopFriends = topFriendsRequest.re

        // Female friends
        if (arguments!!.getInt("id") == 1) {
                // A null response or a null female list adds nothing.
                array.addAll(freTopFriends?.female?.map {
                    MostVisitedProfileItem(it)
                } ?: listOf())
        }

        // Male friends
        else {
            array.addAll(freTopFriends?.male?.map {
                MostVisitedProfileItem(it)
            } ?: listOf())
        }

        return array
    }

    init {
        CrashlyticsHelper.setNavLevel("MostVisitedProfilesAll")
        disableRefresh = true
        disableLoadMore = true
        cardBackground = true
        fullWidth = true
        grid = true
        preferredColumnWidth = 120
        divider = R.drawable.transparent_divider
        dividerSpacing = 8
        recyclerHorizontalPadding = 4
        // Thirty friends are asked for, against three in the preview screen.
        topFriendsRequest.count = 30 // 30 top friends
        topFriendsRequest.addSelect(
            UserDefaultSelect().commonFriends().isFriend().id().title().image().hasImage(),
            ImageSelect().gm()
        )
    }
}
