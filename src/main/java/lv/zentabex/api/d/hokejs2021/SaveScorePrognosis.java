/*
 * Request carrying a predicted away and home score for the game gameId. The reply is parsed into a
 * Status handed to the success listener, and the score keys match those of the Prognosis struct.
 */
package lv.zentabex.api.d.hokejs2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveScorePrognosis extends ApiMethod<Status> {
	public Integer awayTeamScore;
	public Integer gameId;
	public Integer homeTeamScore;

	public SaveScorePrognosis() {
		_T = 0x1569;
		_CL = "D\\Hokejs2021__SaveScorePrognosis";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// A Status reply is expected, and its constructor's exceptions propagate from _re.
		this.re = new Status(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		res.put("_t", this._T);
		// Any of the three Integers left null is omitted, because org.json's put removes null
		// values.
		res.put("awayTeamScore", this.awayTeamScore);
		res.put("gameId", this.gameId);
		res.put("homeTeamScore", this.homeTeamScore);
		return res;
	}

}
