/*
 * Parameterless request for call 5890. toJSON adds only _t to the base object, and the call yields
 * no result.
 */
package lv.zentabex.api.d.pasts22;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {


	public ToggleSubscription() {
		_T = 5890;
		_CL = "D\\Pasts22__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The response is not read, and re is set to null.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		return o;
	}

}
