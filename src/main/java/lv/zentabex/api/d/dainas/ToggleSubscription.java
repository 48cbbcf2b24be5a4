/*
 * Sends a subscription toggle under type code 3912 with no parameters. The reply is discarded, and
 * no struct is built from it.
 */
package lv.zentabex.api.d.dainas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Toggle subscription
 *  
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {
  
  
  public ToggleSubscription() {
    // This constructor sets the type code and class label; the class defines no other request
    // fields.
    _T = 3912;
    _CL = "D\\Dainas__ToggleSubscription";
  }

  
  /**
   * Parse response
   * 
   */
  @Override
  public void _re(JSONObject r) throws Exception {
    // re is always null here. Whatever the server returns, nothing is read from r.
    re = null;
  }


  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
    this.successListener = successListener;
  }
  
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    // The request consists of the base object plus "_t" alone.
    o.put("_t", _T);
    return o;
  }
  
}
