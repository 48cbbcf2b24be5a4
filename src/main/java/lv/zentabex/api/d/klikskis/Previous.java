/*
 * Builds a type-5700 request with no parameters and parses the reply into a Player object held in
 * re.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.Player
 */
public class Previous extends lv.zentabex.api.ApiMethod<Player>{

  public Previous(){
    _T = 5700;
    _CL = "D\\Klikskis__Previous";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    // This result is a Player, whereas GetPlayer parses its reply into a VoteRe.
    re = new Player(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Player> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    return json;
  }
}
