/*
 * Hands VisitorsCommon a GetVisitors request for the "place_id" argument and the place-users
 * title, and sets the crash navigation level on creation.
 */
package lv.zentabex.app.sections.places.visitors

import lv.zentabex.api.base.Pg
import lv.zentabex.api.places.GetVisitors
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class Visitors : VisitorsCommon() {

    init {
        CrashlyticsHelper.setNavLevel("Visitors")
    }

    override fun getApiMethod(): Pg<*> {
        // arguments!! throws when the fragment has no arguments, and a missing "place_id" key
        // reads as 0.
        return GetVisitors().also { call ->
            call.placeId = arguments!!.getInt("place_id")
        }
    }

    override fun getTitle(): String {
        return getString(R.string.place_users)
    }
}
