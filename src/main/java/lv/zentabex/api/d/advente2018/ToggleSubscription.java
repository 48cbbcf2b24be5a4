/*
 * Request with no parameters whose reply payload is discarded. toJSON adds only its "_t" code to
 * the base serialization.
 */
package lv.zentabex.api.d.advente2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {


	public ToggleSubscription() {
		this._T = 4186;
		this._CL = "D\\Advente2018__ToggleSubscription";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// re is cleared to null for any reply, so nothing parsed is kept.
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		return object;
	}
}
