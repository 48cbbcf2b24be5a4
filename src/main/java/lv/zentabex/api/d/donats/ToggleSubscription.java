/*
 * Parameterless request that sends only "_t". Unlike the other methods here, _re ignores the JSON
 * entirely, so re is always null after it runs.
 */
package lv.zentabex.api.d.donats;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
	public ToggleSubscription() {
		_T  = 4872;
		_CL = "D\\Donats__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Because no result structure is built, the listener is typed as plain ApiStruct.
		re = null;
	}
    
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		successListener  = listener;
	}
    
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t"     , _T);
		return json;
	}
}
