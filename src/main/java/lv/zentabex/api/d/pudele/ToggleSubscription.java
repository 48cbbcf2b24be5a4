/*
 * Toggles the subscription status with a request holding only the inherited payload and "_t". _re
 * ignores the reply and sets re to null, so re carries no data even though the listener is typed
 * on ApiStruct.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Toggle the status of subscription. The response carries no data.
 */

public class ToggleSubscription extends ApiMethod<ApiStruct>{

	public ToggleSubscription() {
		_T = 3496;
		_CL = "D\\Pudele__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = null;
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		return ret;
	}
}
