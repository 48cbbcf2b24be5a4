/*
 * Sends a request with only the request code 135. The reply is dropped, and re is always null
 * after _re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LastViewRecommendStats extends ApiMethod<ApiStruct> {
	
	{
		// _CL is set alongside _T, but neither toJSON nor _re in this class reads it.
		_T = 135;
		_CL = "Gallery__LastViewRecommendStats";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// not used
		re = null;
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
