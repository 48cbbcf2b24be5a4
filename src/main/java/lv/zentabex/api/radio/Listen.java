/*
 * Builds a request that sends one integer id and ignores whatever the reply contains.
 */
package lv.zentabex.api.radio;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Listen extends ApiMethod<ApiStruct> { 
  
	public Integer id;


  public Listen() {
    _T = 5366;
    _CL = "Radio__Listen";
  }
  
  @Override
  public void _re(JSONObject data) throws Exception {
  // The reply is not parsed; data is discarded and re is always set to null.
  re = null;
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
    this.successListener = listener;
  }
  

  @Override
  public JSONObject toJSON() throws JSONException {
	JSONObject requestJson = super.toJSON();
    requestJson.put("_t", _T);
	// put removes a null id, so it is then omitted from the request.
	requestJson.put("id", id);
    return  requestJson;
  }
}
