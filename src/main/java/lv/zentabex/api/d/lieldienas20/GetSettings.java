/*
 * Fetches settings under type 5039 with no arguments and parses the reply into Settings;
 * SetSettings uses the same result type under code 5040.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {
	public GetSettings() {
		_T = 5039;
		_CL = "D\\Lieldienas20__GetSettings";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Only the Settings constructor reads the response, and this class adds no checks of its
		// own.
		re = new Settings(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);

		return json;
	}
}
