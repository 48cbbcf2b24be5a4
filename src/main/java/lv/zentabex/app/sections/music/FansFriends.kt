/*
 * Lists the friends who are fans of one music entry: gives the shared base a friends-fans request
 * for the music id from the arguments, and a title.
 */
package lv.zentabex.app.sections.music

import lv.zentabex.api.base.Pg
import lv.zentabex.api.music.GetFansFriends
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class FansFriends: FansCommon() {
    init {
        CrashlyticsHelper.setNavLevel(FansFriends::class.java.simpleName)
    }

    override fun getApiMethod(): Pg<*> {
        return GetFansFriends().apply {
            // Throws if the fragment has no arguments; a missing "music_id" key yields 0.
            mid = arguments!!.getInt("music_id", 0)
        }
    }

    override fun getTitle(): String {
        return getString(R.string.music_fans_friends_title)
    }
}
