/*
 * Request that sends only its type number. _re stores no result, so re stays null whatever the
 * response holds.
 */
package lv.zentabex.api.d.pasts16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
	public ToggleSubscription() {
		_T = 2565;
		_CL = "D\\Pasts16__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Any response body is ignored, and listeners typed on ApiStruct receive no parsed result.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
