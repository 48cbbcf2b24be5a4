/*
 * Request that sends one integer, on; no reply payload is kept. toJSON adds "_t" and on to the
 * base serialization.
 */
package lv.zentabex.api.d.advente2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderSubscription extends ApiMethod<ApiStruct> {

	public Integer on;

	public ReminderSubscription() {
		this._T = 4185;
		this._CL = "D\\Advente2018__ReminderSubscription";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// The reply body is ignored: re is set to null whatever the JSON holds.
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

		object.put("on", on);

		return object;
	}
}
