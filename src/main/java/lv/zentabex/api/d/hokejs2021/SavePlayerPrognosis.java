/*
 * Request carrying six integer fields for one game: assists, gameId, goals, jerseyNr, penalties
 * and position. The reply is read as a Status. All six fields are boxed Integers that default to
 * null, and toJSON writes them under keys equal to the field names.
 */
package lv.zentabex.api.d.hokejs2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePlayerPrognosis extends ApiMethod<Status> {
	public Integer assists;
	public Integer gameId;
	public Integer goals;
	public Integer jerseyNr;
	public Integer penalties;
	public Integer position;

	public SavePlayerPrognosis() {
		_T = 0x156a;
		_CL = "D\\Hokejs2021__SavePlayerPrognosis";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// Status is the reply type for every save request here, so listeners share one type.
		this.re = new Status(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		res.put("_t", this._T);
		// Each null field is omitted by org.json's put, so unset values never reach the request.
		res.put("assists", this.assists);
		res.put("gameId", this.gameId);
		res.put("goals", this.goals);
		res.put("jerseyNr", this.jerseyNr);
		res.put("penalties", this.penalties);
		res.put("position", this.position);
		return res;
	}

}
