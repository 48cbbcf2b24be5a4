/*
 * Lists recommended groups page by page. A single GetRecommended request with the shared my-groups
 * selection is reused. onLoad sets its page, and after a valid load its items map to Group rows.
 */
package lv.zentabex.app.sections.groups

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.groups.GetRecommended
import lv.zentabex.app.R
import lv.zentabex.app.sections.groups.models.Group
import lv.zentabex.app.sections.groups.tabs.groups.GroupsFragment
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class RecommendedGroups : SectionFragment() {

    init {
        CrashlyticsHelper.setNavLevel("RecommendedGroups")
    }

    override fun getTitle() = getString(R.string.groups_recommended_groups)

    private var recommendedGroupsRequest = GetRecommended().apply {
        addSelect(GroupsFragment.MY_GROUPS_SELECT)
    }

    override fun isLoadSuccessful() = isMethodValid(recommendedGroupsRequest)

    override fun onLoad(): List<ApiMethod<*>> {
        recommendedGroupsRequest.pg = page
        return listOf(recommendedGroupsRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Paging ends when the reported page count reaches the current page. A null result leaves
        // paging on, and null items give an empty list.
        disableLoadMore = recommendedGroupsRequest.re?.pgs == page
        return recommendedGroupsRequest.re?.items?.map { Group(it) } ?: listOf()
    }

}
