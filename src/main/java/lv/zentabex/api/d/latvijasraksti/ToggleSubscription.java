/*
 * Sends a request with only the base fields plus _t and sets no result, leaving re null after
 * every reply.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

  public ToggleSubscription() {
    _T = 2470;
    _CL = "D\\Latvijasraksti__ToggleSubscription";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    // re is null for every reply, and the response content is never read.
    re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    return jo;
  }
}
