/*
 * A PagesList screen for the newest pages, using the request type behind the newest row in
 * ActualPages.
 */
package lv.zentabex.app.sections.pages

import lv.zentabex.api.base.Pg
import lv.zentabex.api.pages.GetLatest
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class NewestPagesList : PagesList() {
    init {
        CrashlyticsHelper.setNavLevel("NewestPagesList")
    }

    override fun getApiMethod(): Pg<*> {
        return GetLatest()
    }

    override fun getTitle(): String {
        return getString(R.string.pages_newest)
    }
}
