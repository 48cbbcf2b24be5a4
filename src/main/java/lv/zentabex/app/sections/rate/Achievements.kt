/*
 * Shows a paged list of achievements. onLoad sets the single request's page to the fragment's
 * current page and hands it back. isLoadSuccessful accepts the load only when that request is
 * valid, and onLoadSuccessful turns the response items into achievement rows.
 */
package lv.zentabex.app.sections.rate

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.rate.GetAchievements
import lv.zentabex.api.rate.select.AchievementItemSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.rate.models.RateAchievementItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class Achievements : SectionFragment() {

    private val request = GetAchievements()

    init {

        CrashlyticsHelper.setNavLevel("Achievements")

        // Starts the request on page 1 so it has a page before the first load; onLoad overwrites
        // it with the current page on every load.
        request.pg = 1
        request.addSelect(AchievementItemSelect().all())
    }

    override fun getTitle(): String {
        return getString(R.string.rate_achievements_title)
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(request)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        request.pg = page
        return listOf(request)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Paging stops once the loaded page reaches the reported page count. A missing response
        // gives a null count, so load more stays on.
        disableLoadMore = (request.re?.pgs?.let { it <= page } ?: false)

        // A missing response or item list yields no rows rather than an error.
        return request.re?.items?.map {
            RateAchievementItem(it)
        } ?: emptyList()
    }
}
