/*
 * Sends a phone number to the server in a body made of the base JSON plus "_t" and "phone"; the
 * reply is never parsed.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPhone extends ApiMethod<ApiStruct> {
	
	public String phone;

	public AddPhone() {
		_T=2219;
		_CL="D\\Orientesanas__AddPhone";
	}

	/**
	 * Sets re to null whatever the reply holds, so a successful call carries no result object.
	 */
	public void _re(JSONObject data) throws Exception {
		re=null;
	}
	
	public void setOnSuccessListener(OnSuccessListener< ApiStruct> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		// A null phone leaves the key out, since JSONObject.put removes a key when given null.
		data.put("phone",phone);
		return data;
	}

}
