/*
 * Same shape as LastViewDislikeStats but with request code 140: a parameterless request whose
 * reply is never parsed, which leaves re null.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LastViewLikeStats extends ApiMethod<ApiStruct> {
	
	{
		_T = 140;
		_CL = "Gallery__LastViewLikeStats";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// not used
		re = null;
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		// Only one listener is held, so calling the setter again replaces the previous one.
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
