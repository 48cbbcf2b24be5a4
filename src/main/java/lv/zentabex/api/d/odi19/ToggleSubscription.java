/*
 * Request for type code 4520 that sends only its "_t" tag and keeps no parsed reply.
 */
package lv.zentabex.api.d.odi19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {	
	public ToggleSubscription() {
		this._T = 4520;
		this._CL = "D\\Odi19__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		// The reply body is ignored; re is set to null whatever the data holds.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", _T);				
		return data;
	}
}
