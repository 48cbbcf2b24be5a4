/*
 * Plugs a new Latest paged method into the shared GamesCommon screen.
 */
package lv.zentabex.app.sections.games

import lv.zentabex.api.app.Latest
import lv.zentabex.api.base.Pg

class NewGames : GamesCommon() {
    override fun getApiMethod(): Pg<*> {
        // New games
        return Latest()
    }
}
