/*
 * A PagesList screen for pages recommended by friends; it only picks the request and the title.
 */
package lv.zentabex.app.sections.pages

import lv.zentabex.api.base.Pg
import lv.zentabex.api.pages.GetFriendsPages
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class FriendsRecommendPagesList : PagesList() {
    init {
        CrashlyticsHelper.setNavLevel("FriendsRecommendPagesList")
    }

    override fun getApiMethod(): Pg<*> {
        // Returns a fresh request on each call, with no page, count or fields set here.
        return GetFriendsPages()
    }

    override fun getTitle(): String {
        return getString(R.string.pages_friends_recommend)
    }
}
