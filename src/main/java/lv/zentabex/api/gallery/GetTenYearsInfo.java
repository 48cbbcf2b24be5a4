/*
 * Sends a gallery API request that carries nothing but its request code, then parses the reply
 * into a GetTenYearsInfoRe stored in re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetTenYearsInfoRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTenYearsInfo extends ApiMethod<GetTenYearsInfoRe> {
	
	{
		// This initializer runs on every construction after the superclass constructor, so _T is
		// set before toJSON reads it.
		_T = 2390;
		_CL = "Gallery__GetTenYearsInfo";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetTenYearsInfoRe(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<GetTenYearsInfoRe> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
