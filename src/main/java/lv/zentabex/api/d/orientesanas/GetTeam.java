/*
 * Requests a team, sending "tid" only when it is set, and parses the reply into a Team held in re.
 */
package lv.zentabex.api.d.orientesanas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Team;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTeam extends ApiMethod<Team> {
	
	/**
	 * Marked Nullable: when it is null, no "tid" key is sent, since JSONObject.put removes a key
	 * given null.
	 */
	@Nullable
	public Integer tid;

	public GetTeam() {
		_T=2157;
		_CL="D\\Orientesanas__GetTeam";
	}

	public void _re(JSONObject data) throws Exception {
		re=new Team(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Team> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		data.put("tid",tid);
		return data;
	}

}
