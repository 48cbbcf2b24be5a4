/*
 * Sends a parameterless request and parses the reply into Settings. toJSON adds only the type
 * code, and _re builds Settings, whose frfr field holds the value from the reply.
 */
package lv.zentabex.api.d.putni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.putni.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleFrFr extends ApiMethod<Settings> {
	public ToggleFrFr(){
		_T = 1732;
		_CL = "D\\Putni__ToggleFrFr";
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> response) {
		this.successListener = response;
	}
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// The Settings constructor throws if the reply carries a _t that differs from the Settings
		// type code.
		this.re = new Settings(jsonObject);
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		return result;
	}
}
