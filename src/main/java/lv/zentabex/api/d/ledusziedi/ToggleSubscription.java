/*
 * Builds a parameterless request with type code 1230 whose reply content is not parsed. toJSON
 * sends only "_t", and the listener is typed to the base ApiStruct.
 */
package lv.zentabex.api.d.ledusziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
		_T = 1230;
		_CL = "D\\Ledusziedi__ToggleSubscription";
	}

	@Override
	@SuppressWarnings("unused")
	public void _re(JSONObject json)
			throws Exception {
		// The reply JSON is ignored and the result is always set to null, so a success listener
		// receives no data.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
