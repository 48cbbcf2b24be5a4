/*
 * Sends type and fid and parses the reply into a Player, like Previous and Skip but with the extra
 * type field.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {

  public Integer type;

  public Integer fid;

  public Vote() {
    _T = 2480;
    _CL = "D\\Latvijasraksti__Vote";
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
    // Both values are boxed Integers; either one left null is removed from the JSON by put rather
    // than sent as null.
    jo.put("fid",fid);
    jo.put("type",type);
    return jo;
  }
}
