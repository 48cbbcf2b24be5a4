/*
 * Shows the friends' games list by giving the shared games screen a new FriendsApps method and the
 * friends title, and records the navigation level on creation.
 */
package lv.zentabex.app.sections.games

import lv.zentabex.api.app.FriendsApps
import lv.zentabex.api.base.Pg
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class FriendsGames : GamesCommon() {

    // Friends' games
    init {
        CrashlyticsHelper.setNavLevel("FriendsGames")
    }

    override fun getApiMethod(): Pg<*> {
        return FriendsApps()
    }

    override fun getTitle(): String? {
        return getString(R.string.games_friends)
    }
}
