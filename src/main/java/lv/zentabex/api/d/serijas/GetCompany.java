/*
 * Sends a request holding only _t and builds a Fans object, a struct shared with the pages
 * package, from the reply into re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pages.struct.Fans;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCompany extends ApiMethod<Fans> {
	public GetCompany() {
		_T = 5204;
		_CL = "D\\Serijas__GetCompany";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		// Any exception from the Fans constructor propagates out of _re, since it declares throws
		// Exception.
		re = new Fans(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Fans> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		
		return data;
	}

}
