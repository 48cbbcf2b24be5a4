/*
 * Lists the fans of one business page through FansCommon, supplying just the request and the
 * title.
 */
package lv.zentabex.app.sections.pages

import lv.zentabex.api.base.Pg
import lv.zentabex.api.pages.GetFans
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

public class Fans : FansCommon() {
    init {
        CrashlyticsHelper.setNavLevel("Fans");
    }

    override fun getApiMethod(): Pg<*> {
        val getFans= GetFans()
        // Throws if the fragment was created without arguments; a missing business_id key yields
        // 0.
        getFans.bid = arguments!!.getInt("business_id")
        return getFans
    }

    override fun getTitle(): String {
        return getString(R.string.pages_fans)
    }
}
