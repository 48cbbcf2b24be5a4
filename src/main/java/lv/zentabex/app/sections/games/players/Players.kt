/*
 * Opens the players list for one game by building a GetPlayers request from the fragment's "id"
 * argument, titled with the games_players string.
 */
package lv.zentabex.app.sections.games.players

import lv.zentabex.api.app.GetPlayers
import lv.zentabex.api.base.Pg
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class Players : PlayersCommon() {
  init {
    CrashlyticsHelper.setNavLevel("Players")
  }

  override fun getApiMethod(): Pg<*> {
    // The id falls back to 0 when the key is missing, but a fragment with no arguments bundle
    // throws here.
    return GetPlayers().also { it.id = arguments!!.getInt("id",0) }
  }

  override fun getTitle(): String = getString(R.string.games_players)
}
