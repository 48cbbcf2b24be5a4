/*
 * Defines a request tagged 5911 whose reply carries no data. toJSON adds the tag to the parent's
 * JSON, and _re discards whatever comes back.
 */
package lv.zentabex.api.d.gads2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
		_T = 5911;
		_CL = "D\\Gads2022__ToggleSubscription";
	}

	// ========================================================
	// ApiMethod
	// ========================================================

	@Override
	public void _re(JSONObject json) throws Exception {
		// The reply body is ignored, so re is null after every reply, whatever it contains.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	// ========================================================
	// JSONable
	// ========================================================

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// put replaces any _t the parent wrote, so the outgoing tag is always 5911.
		json.put("_t", _T);
		
		return json;
	}
}
