/*
 * Reply structure for the 2018 GetWinners call: a list of Winner entries read from the "users"
 * array. Constructors stamp the type code 4051, and the JSON-taking ones run init, which checks
 * "_t" and then appends one Winner per array element. cast builds an instance only when "_t" is
 * 4051, and toJSON writes the list back as an array.
 */
package lv.zentabex.api.special.soliprieksa2018.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa2018__GetWinnersRe"
 */
public class GetWinnersRe extends ApiStruct {

	/**
	 * Starts empty so that toJSON can loop over it without a null check. init appends rather than
	 * replaces, so calling init twice on one object doubles the entries.
	 */
	public List<Winner> users = new ArrayList<Winner>();

	/**
	 * Set only by the two-argument constructor before init, which lets a reply with a different
	 * "_t" be parsed anyway.
	 */
	public boolean noCheck = false;

	public GetWinnersRe(JSONObject json, boolean noType) throws Exception {
		super();
		this._T = 4051;
		this._CL = "Special\\Soliprieksa2018__GetWinnersRe";
		this.noCheck = noType;
		this.init(json);
	}

	public GetWinnersRe(JSONObject json) throws Exception {
		super();
		this._T = 4051;
		this._CL = "Special\\Soliprieksa2018__GetWinnersRe";
		this.init(json);
	}

	public GetWinnersRe() {
		super();
		this._T = 4051;
		this._CL = "Special\\Soliprieksa2018__GetWinnersRe";
	}

	/**
	 * Never throws on a type mismatch: a null json, a missing "_t" or a value other than 4051 all
	 * return null.
	 */
	public static GetWinnersRe cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t"))
			return null;

		if (json.optInt("_t") != 4051)
			return null;

		return new GetWinnersRe(json);
	}

	/**
	 * Internal Parser
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// An absent or JSON-null "users" leaves the list empty. If "users" is present but not an
		// array, optJSONArray returns null and the length call throws a NullPointerException.
		if (json.has("users") && !json.isNull("users")) {
			JSONArray jArray = json.optJSONArray("users");
			for (int i = 0; i < jArray.length(); i++) 
				this.users.add(new Winner(jArray.optJSONObject(i))); /* complexType */
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		{
			JSONArray jArray = new JSONArray();
			for (Winner arrayItem : this.users) 
				jArray.put(arrayItem.toJSON());
			json.put("users", jArray);
		}
		return json;
	}

}
