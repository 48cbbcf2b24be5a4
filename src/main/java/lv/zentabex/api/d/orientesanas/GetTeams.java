/*
 * Requests a page of teams, sending "fr" and "pg" next to "_t", and parses the reply into a Teams
 * object held in re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Teams;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTeams extends ApiMethod<Teams> {
	
	/**
	 * Sent as a JSON boolean under "fr"; when it is null, the key is omitted.
	 */
	public Boolean fr;
	public Integer pg;

	public GetTeams() {
		_T=2160;
		_CL="D\\Orientesanas__GetTeams";
	}

	public void _re(JSONObject data) throws Exception {
		re=new Teams(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Teams> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		data.put("fr",fr);
		// A null pg is likewise left out of the body.
		data.put("pg",pg);
		return data;
	}

}
