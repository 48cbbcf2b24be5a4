/*
 * Builds a request with no parameters: toJSON adds only "_t" to the base JSON, and _re parses the
 * reply into a Settings object in re. SetSettings is the call that sends changes, and it yields no
 * result struct.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

	public GetSettings() {
		super();
		this._T = 5937;
		this._CL = "D\\Luste__GetSettings";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Settings(json);
	}

}
