/*
 * Builds a parameterless request with type code 1235 whose reply is parsed as a Settings struct.
 * toJSON sends only the type code on top of the base JSON.
 */
package lv.zentabex.api.d.ledusziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ledusziedi.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

	public GetSettings() {
		_T = 1235;
		_CL = "D\\Ledusziedi__GetSettings";
	}

	@Override
	@SuppressWarnings("unused")
	public void _re(JSONObject json)
			throws Exception {
		// The reply is parsed with the Settings type check switched on, so a mismatched "_t"
		// throws here.
		re = new Settings(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
