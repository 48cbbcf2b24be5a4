/*
 * Sends a request holding only _t and reads nothing from the reply, so re stays null after _re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
	public ToggleSubscription() {
		_T = 5139;
		_CL = "D\\Serijas__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		// Put after super.toJSON(), so this _t replaces any _t the base object already held.
		data.put("_t", _T);
		
		return data;
	}

}
