/*
 * Plugs a new Popular paged method into the shared GamesCommon screen.
 */
package lv.zentabex.app.sections.games

import lv.zentabex.api.app.Popular
import lv.zentabex.api.base.Pg

class PopularGames : GamesCommon() {

    // Popular games
    override fun getApiMethod(): Pg<*> {
        return Popular()
    }
}
