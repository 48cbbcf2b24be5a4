/*
 * Sends _t with the kw string and discards the reply, setting re to null.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Register extends ApiMethod<ApiStruct> {
	public Register() {
		_T = 5205;
		_CL = "D\\Serijas__Register";
	}

	public String kw;

	@Override
	public void _re(JSONObject data) throws Exception {
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// A null kw is left out of the request, because put removes a key whose value is null.
		data.put("kw", kw);
		
		return data;
	}

}
