/*
 * Holds a player's places and scores as two pairs, a_place with a_score and w_place with w_score,
 * read from and written to org.json objects under type tag 984. cast filters by tag, and the
 * constructors set the tag and class string and then call init.
 */
package lv.zentabex.api.d.manadziesma.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerResultRe extends ApiStruct 
{
	 
	public Integer a_place;
	 
	public Integer a_score;
	 
	public Integer w_place;
	 
	public Integer w_score;

	public boolean noCheck = false;

    public static PlayerResultRe cast(JSONObject json) throws Exception
    {
		if ( json == null || !json.has("_t")) {
			return null;
		} else if ( json.optInt("_t") != 984 ) {
			return null;
		} else {
			return new PlayerResultRe(json);
		}
    }

    public void init(JSONObject json) throws Exception
    {
        if ( json == null ) return;
        if ( !this.noCheck && json.has("_t") && json.optInt("_t") != _T ) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 

		// All four fields read as 0 when missing, JSON null or non-numeric, so a place of 0 cannot
		// be told apart from an absent one.
		this.a_place = json.optInt("a_place");
		this.a_score = json.optInt("a_score");
		this.w_place = json.optInt("w_place");
		this.w_score = json.optInt("w_score");
    }

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		// After init the four fields are never null, so all of them are written; on an object made
		// with the no-argument constructor they are null, and put omits them.
		json.put("a_place", this.a_place);
		json.put("a_score", this.a_score);
		json.put("w_place", this.w_place);
		json.put("w_score", this.w_score);
		return json;
	}

	public PlayerResultRe()
	{
		this._T = 984;
		this._CL = "D\\Manadziesma__PlayerResultRe";
	}

	public PlayerResultRe(JSONObject json) throws Exception
	{
		this._T = 984;
		this._CL = "D\\Manadziesma__PlayerResultRe";
		this.init(json);
	}
	public PlayerResultRe(JSONObject json, boolean noCheck) throws Exception
	{
		this._T = 984;
		this._CL = "D\\Manadziesma__PlayerResultRe";
		// noCheck is set before init runs, because init reads it when it checks the tag.
		this.noCheck = noCheck;
		this.init(json);
	}

}
