/*
 * Builds a request with no parameters, under "_t" 5930: toJSON adds only "_t", and _re sets re to
 * null. After a reply, re therefore holds no parsed result, even though the listener is typed for
 * ApiStruct.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
		super();
		this._T = 5930;
		this._CL = "D\\Luste__ToggleSubscription";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = null;
	}

}
