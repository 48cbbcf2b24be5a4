/*
 * Describes one API call with no parameters of its own: toJSON sends the base fields plus the "_t"
 * set in the constructor, and _re ignores whatever the reply holds.
 */
package lv.zentabex.api.d.ogubole;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct>{
  public ToggleSubscription(){
    _T  = 3319;
    _CL = "D\\Ogubole__ToggleSubscription";
  }

  @Override
  public void _re(JSONObject object) throws Exception{
    // re stays null whatever the reply contains.
    re = null;
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener){
    successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);

    return object;
  }
}
