/*
 * Builds a request with type code 1226 that sends age_from, age_to, frfr and sex. The reply is
 * read back into a Settings struct. The request fields use the same keys that Settings reads, and
 * each null field is left out of the outgoing JSON.
 */
package lv.zentabex.api.d.ledusziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ledusziedi.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
	public Integer age_from;
	public Integer age_to;
	public Boolean frfr;
	public Integer sex;

	public SetSettings() {
		_T = 1226;
		_CL = "D\\Ledusziedi__SetSettings";
	}

	@Override
	@SuppressWarnings("unused")
	public void _re(JSONObject json)
			throws Exception {
		// The reply is parsed as Settings, so a reply with a different "_t" causes the Settings
		// constructor to throw.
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
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		json.put("frfr", frfr);
		json.put("sex", sex);
		return json;
	}
}
