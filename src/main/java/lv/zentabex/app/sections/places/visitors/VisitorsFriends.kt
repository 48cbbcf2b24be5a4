/*
 * Same as Visitors but loads GetVisitorsFriends with the "place_id" argument, shows the friends
 * title and sets its own crash navigation level.
 */
package lv.zentabex.app.sections.places.visitors

import lv.zentabex.api.base.Pg
import lv.zentabex.api.places.GetVisitorsFriends
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class VisitorsFriends : VisitorsCommon() {

    init {
        CrashlyticsHelper.setNavLevel("VisitorsFriends")
    }

    override fun getApiMethod(): Pg<*> {
        // arguments!! throws without arguments, and an absent "place_id" reads as 0.
        return GetVisitorsFriends().also { call ->
            call.placeId = arguments!!.getInt("place_id")
        }
    }

    override fun getTitle(): String {
        return getString(R.string.place_users_friends)
    }
}
