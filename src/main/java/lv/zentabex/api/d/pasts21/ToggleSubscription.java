/*
 * Sends a request with no parameters, whose body is the base fields plus "_t". The reply is not
 * parsed and re is set to null, so success carries no result object.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {


  {
    this._T = 5668;
    this._CL = "D\\Pasts21__ToggleSubscription";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    return json;
  }

}
