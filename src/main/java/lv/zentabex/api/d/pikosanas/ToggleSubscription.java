/*
 * Defines a parameterless request with type code 2694 whose reply the client does not keep: _re
 * sets re to null.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
		this._T = 2694;
		this._CL = "D\\Pikosanas__ToggleSubscription";
	}


	@Override
	public void _re(JSONObject src) throws Exception {
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
		this.successListener = onSuccessListener;
	}



	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject   json = super.toJSON();

		// Only the type code is added here; everything else comes from the base object.
		json.put("_t" , _T);

		return json;
	}

}
