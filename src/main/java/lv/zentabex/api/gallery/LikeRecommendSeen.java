/*
 * Sends the request code 148 with no other fields and ignores whatever comes back, so re stays
 * null.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeRecommendSeen extends ApiMethod<ApiStruct> {
	
	{
		_T = 148;
		_CL = "Gallery__LikeRecommendSeen";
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
		// The "_t" entry is written after super.toJSON(), so it replaces any "_t" the base object
		// already held.
		json.put("_t", _T);
		return json;
	}
}
