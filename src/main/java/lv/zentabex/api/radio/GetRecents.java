/*
 * Builds a request that has no parameters of its own and parses the reply into a GetRecentsRe list
 * of items.
 */
package lv.zentabex.api.radio;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.radio.struct.GetRecentsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecents extends ApiMethod<GetRecentsRe> { 
  
	


  public GetRecents() {
    _T = 5365;
    _CL = "Radio__GetRecents";
  }
  
  @Override
  public void _re(JSONObject data) throws Exception {
  re = new GetRecentsRe(data);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<GetRecentsRe> listener) {
    this.successListener = listener;
  }
  

  @Override
  public JSONObject toJSON() throws JSONException {
	JSONObject requestJson = super.toJSON();
    // Only "_t" is added on top of what super.toJSON() returns, since this request takes no
    // fields.
    requestJson.put("_t", _T);
    return  requestJson;
  }
}
