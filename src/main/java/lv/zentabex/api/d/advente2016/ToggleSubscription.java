/*
 * Describes a call tagged 2516 that sends the integer on and builds no result struct from the
 * reply.
 */
package lv.zentabex.api.d.advente2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
	public ToggleSubscription() {
		_T = 2516;
		_CL = "D\\Advente2016__ToggleSubscription";
	}
	@Override
	public void _re(JSONObject json) throws Exception {
		// The response JSON is not read, and re is set to null whatever the server returns.
		re = null;
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}
	public Integer on;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("on", on);
		return json;
	}

}
