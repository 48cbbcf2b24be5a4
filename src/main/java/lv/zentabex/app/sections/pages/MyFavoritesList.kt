/*
 * A PagesList screen for the user's favourite pages, using the same request type as the favourites
 * row in MyPages.
 */
package lv.zentabex.app.sections.pages

import lv.zentabex.api.base.Pg
import lv.zentabex.api.pages.GetUserSelection
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class MyFavoritesList : PagesList() {
    init {
        CrashlyticsHelper.setNavLevel("MyFavoritesList")
    }

    override fun getApiMethod(): Pg<*> {
        return GetUserSelection()
    }

    override fun getTitle(): String {
        return getString(R.string.pages_my_favorites)
    }
}
