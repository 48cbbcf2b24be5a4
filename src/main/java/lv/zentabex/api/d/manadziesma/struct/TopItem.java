/*
 * Represents one leaderboard row with place, points, a title and an optional user id, under type
 * tag 955. TopResult decodes each entry of its results map into one of these.
 */
package lv.zentabex.api.d.manadziesma.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct 
{
	 
	public Integer place;
	 
	public Integer points;
	 
	public String title;
	 
	 @Nullable
	public Integer uid;

	public boolean noCheck = false;

    public static TopItem cast(JSONObject json) throws Exception
    {
		if ( json == null || !json.has("_t")) {
			return null;
		} else if ( json.optInt("_t") != 955 ) {
			return null;
		} else {
			return new TopItem(json);
		}
    }

    public void init(JSONObject json) throws Exception
    {
        if ( json == null ) return;
        if ( !this.noCheck && json.has("_t") && json.optInt("_t") != _T ) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 

		// place and points fall back to 0 through optInt when missing or non-numeric.
		this.place = json.optInt("place");
		this.points = json.optInt("points");
		if ( json.has("title") && !json.isNull("title") )
			this.title = json.optString("title", null);
		// uid is the only integer here that can stay null, which happens when the key is missing
		// or JSON null; a non-numeric uid still reads as 0.
		this.uid = json.isNull("uid") ? null : json.optInt("uid");
    }

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		json.put("place", this.place);
		json.put("points", this.points);
		json.put("title", this.title);
		// A null uid is dropped by put, so rows without a user id carry no "uid" key.
		json.put("uid", this.uid);
		return json;
	}

	public TopItem()
	{
		this._T = 955;
		this._CL = "D\\Manadziesma__TopItem";
	}

	public TopItem(JSONObject json) throws Exception
	{
		this._T = 955;
		this._CL = "D\\Manadziesma__TopItem";
		this.init(json);
	}
	public TopItem(JSONObject json, boolean noCheck) throws Exception
	{
		this._T = 955;
		this._CL = "D\\Manadziesma__TopItem";
		this.noCheck = noCheck;
		this.init(json);
	}

}
