/*
 * Converts a score prediction between JSON and public fields. init reads the away and home scores,
 * the points and a list of lineup strings, and toJSON writes the same keys back along with the
 * "_t" type code. cast builds an instance only when the object's "_t" matches. The constructors
 * instead call init, which throws on a different "_t" unless noCheck is set.
 */
package lv.zentabex.api.d.hokejs2019.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Prognosis extends ApiStruct {
	public Integer awayTeamScore;
	public Integer homeTeamScore;
	public List<String> lineup = new ArrayList<String>();
	public Integer points;

	/**
	 * When true, init skips the "_t" comparison, so an object tagged with another type code is
	 * read anyway.
	 */
	public boolean noCheck = false;

	public Prognosis() {
		_T = 0x112d;
		_CL = "D\\Hokejs2019__Prognosis";
	}

	/**
	 * noCheck is assigned before init because init reads it for its type check.
	 */
	public Prognosis(JSONObject obj, boolean noCheck) throws Exception {
		_T = 0x112d;
		_CL = "D\\Hokejs2019__Prognosis";

		this.noCheck = noCheck;

		init(obj);
	}

	public Prognosis(JSONObject obj) throws Exception {
		_T = 0x112d;
		_CL = "D\\Hokejs2019__Prognosis";

		// Keeps noCheck at false, so a differing "_t" makes init throw.
		init(obj);
	}

	/**
	 * Returns null for a null object, an object without "_t", or one whose "_t" differs, so only a
	 * match reaches the constructor.
	 */
	public static Prognosis cast(JSONObject obj) throws Exception {
		if(obj != null && obj.has("_t")) {
			if(obj.optInt("_t") == 0x112d) {
				return new Prognosis(obj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject obj) throws Exception {
		if(obj == null) {
			return;
		}
		
		// An object with no "_t" passes this check, and only a present, differing value fails it.
		if(!this.noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// optInt yields 0 when the key is missing or not numeric, so these fields become 0 rather
		// than null.
		this.awayTeamScore = obj.optInt("awayTeamScore");
		this.homeTeamScore = obj.optInt("homeTeamScore");
		if(obj.has("lineup") && !obj.isNull("lineup")) {
			JSONArray arr = obj.optJSONArray("lineup");
			for(int i=0; i<arr.length(); i++) {
				// Entries are appended, so a second init on the same instance adds to the lineup
				// instead of replacing it, and JSON null entries stay null in the list.
				this.lineup.add(arr.isNull(i) ? null : arr.optString(i, null));
			}
		}
		this.points = obj.optInt("points");
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		res.put("_t", this._T);
		res.put("awayTeamScore", this.awayTeamScore);
		res.put("homeTeamScore", this.homeTeamScore);
		JSONArray arr = new JSONArray();
		for(String val : this.lineup) {
			arr.put(val);
		}
		// Lineup is always written, as an empty array when the list is empty.
		res.put("lineup", arr);
		res.put("points", this.points);
		return res;
	}

}
