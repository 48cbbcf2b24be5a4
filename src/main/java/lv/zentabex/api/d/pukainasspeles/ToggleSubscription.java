/*
 * Sends a request with no parameters of its own; its body carries only the type code, and its
 * reply is not parsed.
 */
package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
		_T = 5275;
		_CL = "D\\Pukainasspeles__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		// The response object is ignored and re is set to null, so code that reads re after
		// success gets null instead of a struct.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resp = super.toJSON();
		resp.put("_t", _T);

		return resp;
	}
}
