/*
 * Same screen as Players but for the friends variant: it sends a GetPlayersFriends request keyed
 * by the "id" argument and uses its own title string.
 */
package lv.zentabex.app.sections.games.players

import lv.zentabex.api.app.GetPlayersFriends
import lv.zentabex.api.base.Pg
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class PlayersFriends : PlayersCommon() {
  init {
    CrashlyticsHelper.setNavLevel("PlayersFriends")
  }

  override fun getApiMethod(): Pg<*> {
    // A missing "id" key yields 0, while absent arguments throw.
    return GetPlayersFriends().also { it.id = arguments!!.getInt("id",0) }
  }

  override fun getTitle(): String =getString(R.string.games_players_friends)
}
