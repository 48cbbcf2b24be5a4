/*
 * Holds one leaderboard for a game: the game number, a map of TopItem rows, and userPlace and
 * userPoints, under type tag 954, which TopResultSelect also uses. Each constructor creates the
 * results map first, and init fills it from either an object or an array. toJSON always writes the
 * map as an object keyed by the stringified integer keys. GetResultsRe builds a list of these.
 */
package lv.zentabex.api.d.manadziesma.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopResult extends ApiStruct 
{
	 
	public Integer game;
	 
	public Map<Integer, TopItem> results;
	 
	public Integer userPlace;
	 
	public Integer userPoints;

	public boolean noCheck = false;

    public static TopResult cast(JSONObject json) throws Exception
    {
		if ( json == null || !json.has("_t")) {
			return null;
		} else if ( json.optInt("_t") != 954 ) {
			return null;
		} else {
			return new TopResult(json);
		}
    }

    public void init(JSONObject json) throws Exception
    {
        if ( json == null ) return;
        if ( !this.noCheck && json.has("_t") && json.optInt("_t") != _T ) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 

		this.game = json.optInt("game");
		if ( json.has("results") && !json.isNull("results") ) {
			Object data = json.opt( "results" );
			// results may come either as an object keyed by index or as an array
			if ( data instanceof JSONObject ) {
				JSONObject obj = (JSONObject) data;
				Iterator<String> keys = obj.keys();
				while ( keys.hasNext() ) {
					String key = keys.next();
					// A key such as "3" maps to 3, while a non-numeric key throws
					// NumberFormatException and aborts the rest of init; a non-object value yields
					// an empty TopItem.
					results.put( Integer.parseInt(key), new TopItem(obj.optJSONObject(key)) );
				}
			} else if ( data instanceof JSONArray ) {
				JSONArray obj = (JSONArray) data;
				for(int i = 0; i < obj.length(); i++) {
					// Array positions become keys, so the third row is stored under 2.
					results.put( i, new TopItem(obj.optJSONObject(i)) );
				}
			}
		}
		// A missing or non-numeric userPlace or userPoints reads as 0 through optInt.
		this.userPlace = json.optInt("userPlace");
		this.userPoints = json.optInt("userPoints");
    }

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		json.put("game", this.game);
		JSONObject answ = new JSONObject();
		// Iteration follows HashMap order, so rows are not guaranteed to come out sorted by key;
		// input that arrived as the array [x, y] is written back as the object {"0": x, "1": y}.
		for( Map.Entry<Integer, TopItem> item : this.results.entrySet() ) {
			answ.put( item.getKey().toString(), item.getValue().toJSON() );
		}
		json.put("results", answ);
		json.put("userPlace", this.userPlace);
		json.put("userPoints", this.userPoints);
		return json;
	}

	public TopResult()
	{
		this._T = 954;
		this._CL = "D\\Manadziesma__TopResult";
		// results must exist before init runs, because init puts into it without checking for
		// null.
		this.results = new HashMap();
	}

	public TopResult(JSONObject json) throws Exception
	{
		this._T = 954;
		this._CL = "D\\Manadziesma__TopResult";
		this.results = new HashMap();
		this.init(json);
	}
	public TopResult(JSONObject json, boolean noCheck) throws Exception
	{
		this._T = 954;
		this._CL = "D\\Manadziesma__TopResult";
		this.results = new HashMap();
		this.noCheck = noCheck;
		this.init(json);
	}

}
