/*
 * A call tagged 5097 that takes no parameters. Its request holds only "_t" beyond the base fields,
 * and _re parses the reply into a ligo20 Settings object stored in re.
 */
package lv.zentabex.api.d.ligo20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ligo20.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {
	public GetSettings() {
		_T = 5097;
		_CL = "D\\Ligo20__GetSettings";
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
		return json;
	}
}
