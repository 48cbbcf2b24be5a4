/*
 * Sends a phone number and a tid under "phone" and "tid" with the "_t" code, and throws the reply
 * away by setting re to null.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Confirm extends ApiMethod<ApiStruct> {
	
	public String phone;
	public Integer tid;

	public Confirm() {
		_T=2168;
		_CL="D\\Orientesanas__Confirm";
	}

	public void _re(JSONObject data) throws Exception {
		// No result is parsed, whatever the server returns.
		re=null;
	}
	
	public void setOnSuccessListener(OnSuccessListener< ApiStruct> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		// Null fields are left out of the body, because JSONObject.put removes a key given null.
		data.put("phone",phone);
		data.put("tid",tid);
		return data;
	}

}
