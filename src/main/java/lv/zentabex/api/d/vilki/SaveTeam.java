/*
 * Carries the fields for one API call: the caller fills the public fields, toJSON adds the type
 * code under "_t" and the team data to what the superclass writes, and _re wraps the reply in a
 * Team stored in re.
 */
package lv.zentabex.api.d.vilki;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Team;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveTeam extends ApiMethod<Team> {

	public String captainPhone;
	public Map<Integer, Integer> invites = new HashMap<>();
	public String title;
	@Nullable public Integer tmpImg;
	
	public SaveTeam() {
		_T = 3294;
		_CL = "D\\Vilki__SaveTeam";
	}
	
	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Team(response);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<Team> onSuccess) {
		this.successListener = onSuccess;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("captainPhone", captainPhone);
		JSONObject invitesList = new JSONObject();
		for (Map.Entry<Integer, Integer> entry : invites.entrySet()) {
			// JSON object keys must be strings, so each integer key is written as text, e.g.
			// invites {3: 7} becomes {"3": 7}.
			invitesList.put(entry.getKey().toString(), entry.getValue());
		}
		json.put("invites", invitesList);
		json.put("title", title);
		// tmpImg is nullable; org.json's put removes the key for a null value, so the field is
		// then left out.
		json.put("tmpImg", tmpImg);
		return json;
	}

}
