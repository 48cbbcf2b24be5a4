/*
 * One team's row of final results: text fields are read only when present and non-null, integer
 * fields through optInt, and toJSON writes them all back with the type code.
 */
package lv.zentabex.api.d.vilki.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FinalResult extends ApiStruct {

	/**
	 * Team image
	 */
	public String img;
	/**
	 * Team place number 
	 */
	public Integer place;
	/**
	 * Team score
	 */
	public Integer points;
	/**
	 * Team id
	 */
	public Integer tid;
	/**
	 * Team time
	 */
	public String time;
	/**
	 * Team title
	 */
	public String title;
	public boolean noCheck = false;
	
	public FinalResult() {
		_T = 3304;
		_CL = "D\\Vilki__FinalResult";
	}
			
	public FinalResult(JSONObject response, boolean noCheck) throws Exception {
		_T = 3304;
		_CL = "D\\Vilki__FinalResult";
		this.noCheck = noCheck;
		init(response);
	}
		
	public FinalResult(JSONObject response) throws Exception {
		_T = 3304;
		_CL = "D\\Vilki__FinalResult";
		init(response);
	}
		
	/**
	 * Returns null unless "_t" is present and equals this type's code.
	 */
	public static FinalResult cast(JSONObject response) throws Exception {
		if (response == null || !response.has("_t"))
			return null;
		if(response.optInt("_t") != 3304)
			return null;
		return new FinalResult(response);
	}
		
	/**
	 * Does nothing on null; throws when a present "_t" differs from this type's code unless
	 * noCheck is set.
	 */
	public void init(JSONObject response) throws Exception {
		if (response == null)
			return;
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) 
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if (response.has("img") && !response.isNull("img")) {
			img = response.optString("img", null);
		}
		// place, points and tid become 0 when missing, so a zero tid cannot be told apart from an
		// absent one.
		place = response.optInt("place");
		points = response.optInt("points");
		tid = response.optInt("tid");
		// time is kept as the string received, without parsing.
		if (response.has("time") && !response.isNull("time")) {
			time = response.optString("time", null);
		}
		if (response.has("title") && !response.isNull("title")) {
			title = response.optString("title", null);
		}
	}
		
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Null text fields are omitted, since org.json's put removes the key for a null value.
		json.put("img", img);
		json.put("place", place);
		json.put("points", points);
		json.put("tid", tid);
		json.put("time", time);
		json.put("title", title);
		return json;
	}

}
