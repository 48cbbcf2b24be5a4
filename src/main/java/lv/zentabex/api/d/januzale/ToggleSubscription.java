/*
 * Builds the request for the Januzale subscription toggle under typecode 5795; the call carries
 * only its typecode and expects no response struct back.
 */
package lv.zentabex.api.d.januzale;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
	public ToggleSubscription(){
		_T = 5795;
		_CL = "D\\Januzale__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// The response body is ignored, so a success listener receives a null struct.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		return json;
	}
}
