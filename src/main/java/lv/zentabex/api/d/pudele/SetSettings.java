package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Change game settings
 */

public class SetSettings extends ApiMethod<Settings>{

	/* Minimum age you wish to receive */
	public Integer age_from;
	/* Maximum age you wish to receive */
	public Integer age_to;
	/* Gender you wish to receive */
	public Integer sex;
	
	public SetSettings() {
		_T = 3509;
		_CL = "D\\Pudele__SetSettings";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			// The reply is parsed as the same Settings struct that GetSettings returns.
			re = new Settings(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// Each field left null is omitted, so only the settings that were set reach the request.
		ret.put("age_from", age_from);
		ret.put("age_to", age_to);
		ret.put("sex", sex);
		return ret;
	}
}
