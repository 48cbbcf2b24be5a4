/*
 * Sends only a tid with the "_t" code, on top of the base JSON; the reply is ignored and re is set
 * to null.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Decline extends ApiMethod<ApiStruct> {
	
	public Integer tid;

	public Decline() {
		_T=2169;
		_CL="D\\Orientesanas__Decline";
	}

	public void _re(JSONObject data) throws Exception {
		re=null;
	}
	
	public void setOnSuccessListener(OnSuccessListener< ApiStruct> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		// A null tid omits the key, which leaves a body with no tid at all.
		data.put("tid",tid);
		return data;
	}

}
