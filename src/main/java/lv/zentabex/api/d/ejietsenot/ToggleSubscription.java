/*
 * Sends a parameterless request tagged 5552 and ignores any reply, so the result is null whatever
 * comes back.
 */
package lv.zentabex.api.d.ejietsenot;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

  public ToggleSubscription() {
    _T = 5552;
    _CL = "D\\Ejietsenot__ToggleSubscription";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
    re = null;
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener){
    this.successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    // Overwrites any "_t" entry the base object already holds.
    object.put("_t", _T);
    return object;
  }

}
