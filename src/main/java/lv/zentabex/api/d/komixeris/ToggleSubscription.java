/*
 * Builds a request that carries only the "_t" type code on top of the base serialization, with the
 * generic ApiStruct as its result type.
 */
package lv.zentabex.api.d.komixeris;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

// type#3691
public class ToggleSubscription extends ApiMethod<ApiStruct> {


  public ToggleSubscription() {
_T = 3691;
_CL = "D\\Komixeris__ToggleSubscription";
  }



  @Override
  public void _re(JSONObject in) throws Exception {
// The response JSON is ignored and re is set to null, so a successful call yields no result
// object.
re = null;
  }

  /**
   * Assign listener.
   * @param listener lambda function
   */
  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
successListener = listener;
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    return o;
  }

}
