/*
 * Sends a scroll flag with request code 128 and discards the reply: _re always sets re to null
 * without reading the JSON.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MiniAdsStats extends ApiMethod<ApiStruct> {
	
	public Boolean scroll;
	
	{
		_T = 128;
		_CL = "Gallery__MiniAdsStats";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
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
		// A null scroll removes the key, so the request then omits the flag instead of sending
		// false.
		json.put("scroll", scroll);
		return json;
	}
}
