/*
 * Carries one status string under type code 724 between JSON and a public field. The constructors
 * tag the instance and call init, cast returns null unless "_t" is 724, and toJSON writes the
 * status back with the tag.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderStatusRe extends ApiStruct {

  public String status;
  public boolean noCheck = false;

  public GetOrderStatusRe() { 
    _T = 724;
    _CL = "Opa__GetOrderStatusRe";
  }

  public GetOrderStatusRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 724;
    _CL = "Opa__GetOrderStatusRe";

    this.noCheck = noCheck;
    init(json);
  }

  public GetOrderStatusRe(JSONObject json) throws Exception {
    _T = 724;
    _CL = "Opa__GetOrderStatusRe";

    init(json);
  }
  
  public static GetOrderStatusRe cast(JSONObject json) throws Exception {
    // Returns null for a null object or one lacking "_t"; e.g. {"status":"x"} with no tag yields
    // null.
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 724) return null;
      return new GetOrderStatusRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

    if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // An absent or null status leaves the field untouched.
    if (json.isNull("status") == false)
      status = json.optString("status", null);
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      json.put("status", status);		

    return json;
  }
}
