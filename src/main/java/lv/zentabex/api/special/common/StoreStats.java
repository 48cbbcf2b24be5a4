/*
 * A request that sends a single kw value and ignores the reply, since _re sets re to null.
 */
package lv.zentabex.api.special.common;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStats extends ApiMethod<ApiStruct> {

  /**
   * Sent under the "kw" key; null omits it from the request.
   */
  public String kw;

  public StoreStats() {
    _T = 3011;
    _CL = "Special\\Common__StoreStats";
  }

  @Override
  public void _re(JSONObject data) throws Exception {
    // No reply parsing takes place, so re stays null after any response.
    re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  // get JSONObject that represents this object
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject data = super.toJSON();
    data.put("_t", _T);

    data.put("kw", kw);

    return data;
  }
}
