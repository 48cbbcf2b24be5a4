/*
 * Reads the game settings. The request carries only the inherited payload and "_t", and _re builds
 * a Settings from the reply, the same type SetSettings produces after a change.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets game settings
 */

public class GetSettings extends ApiMethod<Settings>{

	public GetSettings() {
		_T = 3508;
		_CL = "D\\Pudele__GetSettings";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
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
		return ret;
	}
}
