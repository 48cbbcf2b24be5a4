/*
 * Sends fid and tid together and parses the reply into an updated Game. toJSON writes the type
 * code and both ids, and _re builds the Game.
 */
package lv.zentabex.api.d.putni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.putni.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Game> {
	public Integer fid;
	public Integer tid;
	public Vote(){
		_T = 1727;
		_CL = "D\\Putni__Vote";
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Game> response) {
		this.successListener = response;
	}
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re = new Game(jsonObject);
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("fid", fid);
		// A null fid or tid is left out of the request, not sent as a JSON null.
		result.put("tid", tid);
		return result;
	}
}
