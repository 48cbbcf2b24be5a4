/*
 * Sends a tid under "tid" with the "_t" code and parses the reply into a TeamScorePoints object
 * held in re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.TeamScorePoints;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTeamScorePoints extends ApiMethod<TeamScorePoints> {
	
	public Integer tid;

	public GetTeamScorePoints() {
		_T=2299;
		_CL="D\\Orientesanas__GetTeamScorePoints";
	}

	public void _re(JSONObject data) throws Exception {
		re=new TeamScorePoints(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< TeamScorePoints> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		// A null tid is omitted from the body, not sent as JSON null.
		data.put("tid",tid);
		return data;
	}

}
