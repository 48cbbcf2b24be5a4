/*
 * Plugs a new UserApps paged method into the shared GamesCommon screen.
 */
package lv.zentabex.app.sections.games

import lv.zentabex.api.app.UserApps
import lv.zentabex.api.base.Pg

class MyGames : GamesCommon() {

    // User's games
    override fun getApiMethod(): Pg<*> {
        return UserApps()
    }
}
