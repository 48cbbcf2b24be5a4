/*
 * Parses a JSON object tagged 3307 into a list of Team records and serializes it back the same
 * way. init hands each array element to the Team constructor, which parses its own members in
 * turn. Every nested object checks its own "_t", so a mismatch anywhere in the tree throws out of
 * this init.
 */
package lv.zentabex.api.d.vilki.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invitations extends ApiStruct {

	public boolean noCheck = false;
	/**
	 * init appends to this list and never clears it, so calling init twice on one object repeats
	 * every team.
	 */
	public List<Team> list = new ArrayList<Team>();

	public Invitations() {
		this._T = 3307;
		this._CL = "D\\Vilki__Invitations";
	}

	public Invitations(JSONObject json, boolean noCheckType) throws Exception {
		this._T = 3307;
		this._CL = "D\\Vilki__Invitations";
		this.noCheck = noCheckType;
		// The two-argument constructor sets noCheck before init runs, because init reads it to
		// decide whether to compare "_t".
		this.init(json);
	}

	public Invitations(JSONObject json) throws Exception {
		this._T = 3307;
		this._CL = "D\\Vilki__Invitations";
		this.init(json);
	}

	public static Invitations cast(JSONObject json) throws Exception {
		// cast returns null when "_t" is missing or differs, while the constructors throw only
		// when "_t" is present and different.
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 3307) {
			return null;
		}
		return new Invitations(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!this.noCheck && json.has("_t")) {
			if (json.optInt("_t") != this._T) {
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
			}
		}
		JSONArray json_list;
		if (json.has("list") && !json.isNull("list")) {
			json_list = json.optJSONArray("list");
			for (int c = 0; c < json_list.length(); c++) {
				// optJSONObject gives null for an element that is not an object, and Team(null)
				// returns early with all fields unset, so such an element still adds an entry.
				this.list.add(new Team(json_list.optJSONObject(c)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		JSONArray json_list = new JSONArray();
		for (Team item : list) {
			json_list.put(item.toJSON());
		}
		json.put("list", json_list);
		return json;
	}
}
