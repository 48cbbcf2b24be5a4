/*
 * Requests data with no parameters beyond the base JSON and "_t", and wraps the reply in a
 * TeamScoresRe stored in re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.TeamScoresRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTeamScores extends ApiMethod<TeamScoresRe> {
	
	public GetTeamScores() {
		_T=2296;
		_CL="D\\Orientesanas__GetTeamScores";
	}

	public void _re(JSONObject data) throws Exception {
		// The full reply object goes to the TeamScoresRe constructor unchanged.
		re=new TeamScoresRe(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< TeamScoresRe> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		return data;
	}

}
