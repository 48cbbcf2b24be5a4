/*
 * Sends fid and parses the reply into a Player; the request and result have the same shape as in
 * Previous, with a different _T and _CL.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

  public Integer fid;

  public Skip() {
    _T = 2479;
    _CL = "D\\Latvijasraksti__Skip";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    // A Player is built from every reply, and any constructor error propagates through the throws
    // clause of _re.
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
