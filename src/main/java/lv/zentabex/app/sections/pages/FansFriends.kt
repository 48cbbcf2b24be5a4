/*
 * Like Fans, but requests the friends among a business page's fans, with FansCommon doing the
 * listing.
 */
package lv.zentabex.app.sections.pages

import lv.zentabex.api.base.Pg
import lv.zentabex.api.pages.GetFansFriends
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class FansFriends : FansCommon() {
    init {
        CrashlyticsHelper.setNavLevel("FansFriends");
    }

    override fun getApiMethod(): Pg<*> {
        val fsi= GetFansFriends()
        // The business id must be in the fragment arguments; with no arguments at all this throws.
        fsi.bid = arguments!!.getInt("business_id")
        return fsi
    }

    override fun getTitle(): String {
        return getString(R.string.pages_fans_friends)
    }

}
