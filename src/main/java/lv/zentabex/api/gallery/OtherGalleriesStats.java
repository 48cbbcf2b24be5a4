/*
 * Sends an optional type string with request code 133 and throws the reply away, leaving re null.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherGalleriesStats extends ApiMethod<ApiStruct> {
	
	@Nullable
	public String type;
	
	{
		_T = 133;
		_CL = "Gallery__OtherGalleriesStats";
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
		// With type null the "type" key is omitted, and any non-null string is sent as it is.
		json.put("type", type);
		return json;
	}
}
