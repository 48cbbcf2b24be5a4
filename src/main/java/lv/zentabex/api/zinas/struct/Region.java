/*
 * Maps a region entry, with a string id, a selection flag and a title, between JSON and fields.
 * init checks an optional "_t" and copies the three keys; toJSON writes them back beside the tag,
 * and cast builds an instance only when "_t" matches.
 */
package lv.zentabex.api.zinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Region extends ApiStruct {
	// --------------- contract properties
	/**
	 * Unique region slug/id
	 */
	public String id;
	/**
	 * If region is currently "selected" for this user
	 */
	public Boolean selected;
	/**
	 * Readable region title
	 */
	public String title;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public Region() {
		_T = 4421;
		_CL = "Zinas__Region";
	}

	public Region(JSONObject json, boolean noCheck) throws Exception {
		_T = 4421;
		_CL = "Zinas__Region";
		this.noCheck = noCheck;
		init(json);
	}

	public Region(JSONObject json) throws Exception {
		_T = 4421;
		_CL = "Zinas__Region";
		init(json);
	}

	public static Region cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 4421) {
			return null;
		}
		return new Region(json);
	}

	// --------------- methods

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// Unlike the numeric ids elsewhere in this package, this id is read with optString, so a
		// missing id stays null instead of becoming 0.
		if (json.has("id") && !json.isNull("id")) {
			this.id = json.optString("id", null);
		}
		// Both an absent key and an explicit null leave selected null; only a boolean or a
		// "true"/"false" string sets it.
		this.selected = json.isNull("selected") ? null : json.optBoolean("selected");
		if (json.has("title") && !json.isNull("title")) {
			this.title = json.optString("title", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("id", this.id);
		// A null selected removes the key from the output instead of writing false.
		json.put("selected", this.selected);
		json.put("title", this.title);

		return json;
	}
}
