/*
 * A call tagged 5096 that nests a ligo20 Settings object under "settings" in the request. _re
 * parses the reply into a new Settings stored in re.
 */
package lv.zentabex.api.d.ligo20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ligo20.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
	public Settings settings;

	public SetSettings() {
		_T = 5096;
		_CL = "D\\Ligo20__SetSettings";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Settings(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> s) {
		successListener = s;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// The nested object is serialized through its own toJSON. A null settings removes the key
		// from the request instead.
		if (settings == null) {
			json.put("settings", settings);
		} else {
			json.put("settings", settings.toJSON());
		}
		return json;
	}
}
