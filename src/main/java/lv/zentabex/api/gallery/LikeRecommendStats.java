/*
 * Sends request code 147 and nothing else: toJSON writes only _t, and _re discards the reply by
 * setting re to null.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeRecommendStats extends ApiMethod<ApiStruct> {
	
	{
		// The initializer block runs before any constructor body of this class, so even a freshly
		// built instance serializes with _t set to 147.
		_T = 147;
		_CL = "Gallery__LikeRecommendStats";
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
