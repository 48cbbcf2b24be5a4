/*
 * Sends a parameterless request and keeps nothing from the reply. toJSON adds only the type code
 * to the base serialization, and _re ignores the reply body.
 */
package lv.zentabex.api.d.putni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
	public ToggleSubscription(){
		_T = 1721;
		_CL = "D\\Putni__ToggleSubscription";
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> response) {
		this.successListener = response;
	}
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// Nothing is parsed here, so re stays null however the reply looks.
		this.re = null;
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		return result;
	}
}
