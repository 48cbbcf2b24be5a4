/*
 * Describes a request tagged 2976 that takes no parameters and whose reply is discarded.
 */
package lv.zentabex.api.d.lieldienas17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
		super();
		this._T = 2976;
		this._CL = "D\\Lieldienas17__ToggleSubscription";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// re is always null, whatever the reply holds, so nothing from the response is kept.
		re = null;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Only the tag is added to the base fields, because the request takes no parameters.
		json.put("_t", this._T);
		return json;
	}
}
