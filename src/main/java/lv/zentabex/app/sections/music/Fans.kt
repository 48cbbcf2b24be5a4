/*
 * Fan list for one music entry: supplies the shared base with a fans request for the music id
 * taken from the arguments, plus the screen title.
 */
package lv.zentabex.app.sections.music

import lv.zentabex.api.base.Pg
import lv.zentabex.api.music.GetFans
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class Fans: FansCommon() {
    init {
        CrashlyticsHelper.setNavLevel(Fans::class.java.simpleName)
    }

    override fun getApiMethod(): Pg<*> {
        return GetFans().apply {
            // Throws if the fragment has no arguments; a missing "music_id" key yields 0.
            mid = arguments!!.getInt("music_id", 0)
        }
    }

    override fun getTitle(): String {
        return getString(R.string.music_fans_title)
    }
}
