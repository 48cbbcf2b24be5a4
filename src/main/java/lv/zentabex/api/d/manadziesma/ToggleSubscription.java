/*
 * Request of type 951 that sends only "_t". _re stores null, so the reply yields no struct, and
 * the listener is typed to the base ApiStruct.
 */
package lv.zentabex.api.d.manadziesma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

  public ToggleSubscription() {
    _T = 951;
    _CL = "D\\Manadziesma__ToggleSubscription";
  }

  @Override
  public void _re(JSONObject data) throws Exception {
    this.re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    return o;
  }
}
