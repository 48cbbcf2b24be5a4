/*
 * A PagesList screen for the user's own pages, using the same request type as the first row of
 * MyPages.
 */
package lv.zentabex.app.sections.pages

import lv.zentabex.api.base.Pg
import lv.zentabex.api.pages.GetUserPages
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class MyPagesList : PagesList() {
    init {
        CrashlyticsHelper.setNavLevel("MyPagesList")
    }

    override fun getApiMethod(): Pg<*> {
        return GetUserPages()
    }

    override fun getTitle(): String {
        return getString(R.string.pages_my_pages)
    }
}
