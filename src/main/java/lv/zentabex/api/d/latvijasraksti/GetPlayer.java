/*
 * Sends the optional from and fid values and parses the reply into a Player; either field may be
 * left unset.
 */
package lv.zentabex.api.d.latvijasraksti;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {

  @Nullable
  public String from;

  @Nullable
  public Integer fid;

  public GetPlayer() {
    _T = 2476;
    _CL = "D\\Latvijasraksti__GetPlayer";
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

    // The order of these puts does not change the JSON content, and a null fid or from makes put
    // drop that key, so unset fields are simply absent.
    jo.put("_t",_T);
    jo.put("fid",fid);
    jo.put("from",from);
    return jo;
  }
}
