/*
 * Describes a request tagged 2993 that sends five values and receives the resulting Settings, the
 * same type GetSettings returns.
 */
package lv.zentabex.api.d.lieldienas17;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas17.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
	public Integer age_from;
	public Integer age_to;
	/**
	 * Only free is marked nullable, yet put removes the key for any of the five fields left null.
	 * Each unset field is therefore absent from the request.
	 */
	@Nullable
	public Boolean free;
	public Boolean frfr;
	public Integer sex;

	public SetSettings() {
		super();
		this._T = 2993;
		this._CL = "D\\Lieldienas17__SetSettings";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
		this.successListener = listener;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The reply is parsed by the Settings constructor, and its exceptions escape _re.
		re = new Settings(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		json.put("free", free);
		json.put("frfr", frfr);
		json.put("sex", sex);
		return json;
	}
}
