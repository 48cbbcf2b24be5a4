/*
 * Sends fid and parses the reply into a Player, sharing its result type with GetPlayer, Skip and
 * Vote.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {

  /**
   * Boxed and unannotated; if it is left null, put drops the fid key from the request.
   */
  public Integer fid;

  public Previous() {
    _T = 2477;
    _CL = "D\\Latvijasraksti__Previous";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    re = new Player(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    jo.put("fid",fid);
    return jo;
  }
}
