/*
 * Sends a request with no parameters of its own, only the base JSON and the "_t" code, and keeps
 * no result, since _re sets re to null.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Finish extends ApiMethod<ApiStruct> {
	
	public Finish() {
		_T=2207;
		_CL="D\\Orientesanas__Finish";
	}

	public void _re(JSONObject data) throws Exception {
		re=null;
	}
	
	public void setOnSuccessListener(OnSuccessListener< ApiStruct> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		// This is the only member this class adds to the body.
		data.put("_t",_T);
		return data;
	}

}
