/*
 * Sends an fid to the server and turns the reply into a TeamMember; the body is the base JSON plus
 * "_t" and "fid".
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.TeamMember;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUser extends ApiMethod<TeamMember> {
	
	public Integer fid;

	public AddUser() {
		_T=2158;
		_CL="D\\Orientesanas__AddUser";
	}

	public void _re(JSONObject data) throws Exception {
		// Hands the whole reply object to the TeamMember constructor, and the result becomes re.
		re=new TeamMember(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< TeamMember> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		// A null fid leaves "fid" out of the body rather than sending JSON null.
		data.put("fid",fid);
		return data;
	}

}
