/*
 * Maps a reply of four integer counters, games, hasWon, lives and points, between JSON and fields,
 * with the "_t" tag checked on read and written on output.
 */
package lv.zentabex.api.d.jani16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameRe extends ApiStruct  {
	public Integer games;
	public Integer hasWon;
	public Integer lives;
	public Integer points;
	public boolean noCheck = false;
	public GetGameRe(){
		_T = 2028;
		_CL = "D\\Jani16__GetGameRe";
	}
	public GetGameRe(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2028;
		_CL = "D\\Jani16__GetGameRe";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public GetGameRe(JSONObject jsonData) throws Exception{
		_T = 2028;
		_CL = "D\\Jani16__GetGameRe";
		init(jsonData);
	}
	public static GetGameRe cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			// Only an object whose "_t" equals 2028 is cast; another tag value or no tag gives
			// null.
			if (jsonData.optInt("_t") == 2028){
				return new GetGameRe(jsonData);
			} else {
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject jsonData) throws Exception {
		if (jsonData == null){
			return;
		}
		if (!noCheck){
			if (jsonData.has("_t")){
				if (jsonData.optInt("_t")!=_T){
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}
		// optInt turns a missing or non-numeric value into 0, so all four fields are non-null
		// after init; {"lives":3} gives games 0, hasWon 0, lives 3 and points 0.
		games = jsonData.optInt("games");
		hasWon = jsonData.optInt("hasWon");
		lives = jsonData.optInt("lives");
		points = jsonData.optInt("points");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// Before init, or after init(null), the fields are null and their keys are left out of the
		// output.
		out.put("games", games);
		out.put("hasWon", hasWon);
		out.put("lives", lives);
		out.put("points", points);
		return out;
	}
}
