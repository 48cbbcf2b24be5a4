/*
 * Describes one API call with no parameters of its own: toJSON sends only the base fields plus
 * "_t", and _re ignores the reply body.
 */
package lv.zentabex.api.d.ogubole;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Participate extends ApiMethod<ApiStruct>{
  public Participate(){
    _T  = 3339;
    _CL = "D\\Ogubole__Participate";
  }

  @Override
  public void _re(JSONObject object) throws Exception{
    // No reply struct is built, so re is null after every reply.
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
