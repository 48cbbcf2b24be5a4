/*
 * Describes a parameterless request tagged 3162 whose response is not parsed: _re sets re to null
 * whatever the response JSON holds.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
		super();
		_T = 3162;
		_CL = "D\\Jani17__ToggleSubscription";

	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// The tag is the only content added to the base request JSON.
		json.put("_t", _T);
		return json;
	}

}
