/*
 * Builds a request with no parameters whose JSON carries only the base fields plus "_t" 5949. _re
 * turns the response into an Events object stored in re, matching the OnSuccessListener<Events>
 * type that the setter accepts.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEvents extends ApiMethod<Events> {

	public GetEvents() {
		super();
		this._T = 5949;
		this._CL = "D\\Luste__GetEvents";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Events> listener) {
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
		this.re = new Events(json);
	}

}
