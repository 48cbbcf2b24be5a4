/*
 * Builds a request that carries a single integer id and reads the JSON reply into a Status through
 * _re.
 */
package lv.zentabex.api.radio;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelRecommend extends ApiMethod<Status> { 
  
	public Integer id;


  public CancelRecommend() {
    _T = 5470;
    _CL = "Radio__CancelRecommend";
  }
  
  @Override
  public void _re(JSONObject data) throws Exception {
  re = new Status(data);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> listener) {
    this.successListener = listener;
  }
  

  @Override
  public JSONObject toJSON() throws JSONException {
	JSONObject requestJson = super.toJSON();
    requestJson.put("_t", _T);
	// When id is still null, org.json's put removes the key, so the request is sent without any
	// "id" entry.
	requestJson.put("id", id);
    return  requestJson;
  }
}
