/*
 * Call with no parameters beyond the type code: toJSON adds only "_t" to what the superclass
 * writes, and _re parses nothing from the reply.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
	
	public ToggleSubscription() {
		_T = 3297;
		_CL = "D\\Vilki__ToggleSubscription";
	}
	
	@Override
	public void _re(JSONObject response) throws Exception {
		// The response body is ignored; re is set to null on every reply.
		re = null;
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccess) {
		this.successListener = onSuccess;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}
