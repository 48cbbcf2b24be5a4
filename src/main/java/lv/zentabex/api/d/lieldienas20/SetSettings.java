/*
 * Sends type 5040 with age_from, age_to, frfr and sex, and parses the reply into Settings, the
 * type GetSettings also returns.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
	public Integer age_from;
	public Integer age_to;
	public Boolean frfr;
	public Integer sex;

	public SetSettings() {
		_T = 5040;
		_CL = "D\\Lieldienas20__SetSettings";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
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
		// Each field is put as set, and org.json leaves out any that are null, so a caller can
		// send just the fields it assigns.
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		json.put("frfr", frfr);
		json.put("sex", sex);

		return json;
	}
}
