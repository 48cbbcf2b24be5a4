/*
 * Sends a request with no fields of its own, only the base JSON and "_t"; the reply is not parsed
 * and re is set to null.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteTeam extends ApiMethod<ApiStruct> {
	
	public DeleteTeam() {
		_T=2163;
		_CL="D\\Orientesanas__DeleteTeam";
	}

	public void _re(JSONObject data) throws Exception {
		re=null;
	}
	
	public void setOnSuccessListener(OnSuccessListener< ApiStruct> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		// "_t" holds the number set in the constructor and is the only member this class adds to
		// the body.
		data.put("_t",_T);
		return data;
	}

}
