/*
 * Requests data with no parameters beyond the base JSON and "_t", and parses the reply into an
 * Invitations object stored in re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Invitations;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInvitations extends ApiMethod<Invitations> {
	
	public GetInvitations() {
		_T=2186;
		_CL="D\\Orientesanas__GetInvitations";
	}

	public void _re(JSONObject data) throws Exception {
		// The full reply object is handed to Invitations, and no field is picked out first.
		re=new Invitations(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Invitations> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		return data;
	}

}
