/*
 * Request for type code 4517 that sends "pg" and an optional "friends" flag and turns the reply
 * into a ScoreboardRe.
 */
package lv.zentabex.api.d.odi19;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.odi19.struct.ScoreboardRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Scoreboard extends ApiMethod<ScoreboardRe> {
	public Integer pg;
	@Nullable
	public Boolean friends;	
	public Scoreboard() {
		this._T = 4517;
		this._CL = "D\\Odi19__Scoreboard";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		// Throws if the reply's "_t" is present and not 4516, or if a nested player entry fails
		// its own type check.
		re = new ScoreboardRe(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ScoreboardRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("friends", friends);
		data.put("pg", pg);		
		return data;
	}
}
