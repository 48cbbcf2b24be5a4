/*
 * Sends type 5015 with no parameters, is typed against ApiStruct, and keeps no parsed result.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
	public ToggleSubscription() {
		_T = 5015;
		_CL = "D\\Lieldienas20__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The response JSON is ignored and re is set to null on every call, so any earlier result
		// is cleared.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);

		return json;
	}
}
