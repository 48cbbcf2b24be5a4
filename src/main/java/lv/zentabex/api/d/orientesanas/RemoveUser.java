/*
 * Sends an fid under "fid" with the "_t" code. It takes the same field as AddUser, but it throws
 * the reply away by setting re to null.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveUser extends ApiMethod<ApiStruct> {
	
	public Integer fid;

	public RemoveUser() {
		_T=2161;
		_CL="D\\Orientesanas__RemoveUser";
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
		// A null fid is omitted, because JSONObject.put removes a key given null.
		data.put("fid",fid);
		return data;
	}

}
