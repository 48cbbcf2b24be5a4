/*
 * Sends id and discards the reply, so a successful call leaves re null; setOnSuccessListener takes
 * a listener typed for ApiStruct.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<ApiStruct> {

  public Integer id;

  public Thanks() {
    _T = 2515;
    _CL = "D\\Latvijasraksti__Thanks";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    // jo is ignored, and the result is null for every reply.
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
    jo.put("id",id);
    return jo;
  }
}
