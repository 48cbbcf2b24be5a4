/*
 * Parameterless request that sends only its type code and whatever the base toJSON adds. It
 * discards the response body, leaving re null, so no parsed result is produced.
 */
package lv.zentabex.api.d.kisscam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
		_T = 1451;
		_CL = "D\\Kisscam__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
