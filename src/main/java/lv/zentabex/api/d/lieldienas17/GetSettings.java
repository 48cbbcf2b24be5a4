/*
 * Describes a request tagged 2984 that takes no parameters and receives a Settings object, the
 * same type SetSettings returns.
 */
package lv.zentabex.api.d.lieldienas17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas17.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

	public GetSettings() {
		super();
		this._T = 2984;
		this._CL = "D\\Lieldienas17__GetSettings";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
		this.successListener = listener;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The reply is passed whole to the Settings constructor.
		re = new Settings(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Only the tag is added, because the request has no parameters.
		json.put("_t", this._T);
		return json;
	}
}
