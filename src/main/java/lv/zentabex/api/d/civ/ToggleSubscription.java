/*
 * Builds a request with type number 5597 and no parameters. toJSON adds only "_t", and _re keeps
 * re null without reading the reply, so nothing is parsed back from this call.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
	    _T = 5597;
	    _CL = "D\\Civ__ToggleSubscription";
    }
	
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
		return jo;
	}

				@Override public void _re(JSONObject jo) throws Exception { re = null; }
		
	@Override
	public void setOnSuccessListener(final OnSuccessListener<ApiStruct> cb) {
		successListener = cb;
	}

}
