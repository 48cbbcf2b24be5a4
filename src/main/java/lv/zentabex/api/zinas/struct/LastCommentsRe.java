/*
 * Wraps a list of LastItemComment entries read from the "items" array of a JSON reply. init checks
 * an optional "_t" and builds one entry per array element; toJSON writes them back as an array
 * next to the tag, and cast builds an instance only when "_t" matches.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LastCommentsRe extends ApiStruct {
	// --------------- contract properties
	/**
	 * List of last zinas comments
	 */
	public List<LastItemComment> items = new ArrayList<>();

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public LastCommentsRe() {
		_T = 4479;
		_CL = "Zinas__LastCommentsRe";
	}

	public LastCommentsRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4479;
		_CL = "Zinas__LastCommentsRe";
		this.noCheck = noCheck;
		init(json);
	}

	public LastCommentsRe(JSONObject json) throws Exception {
		_T = 4479;
		_CL = "Zinas__LastCommentsRe";
		init(json);
	}

	public static LastCommentsRe cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 4479) {
			return null;
		}
		return new LastCommentsRe(json);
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

		// A non-object element becomes a LastItemComment with both fields null, because init(null)
		// returns at once; entries are appended, so a second init adds to the list.
		if (json.has("items") && !json.isNull("items")) {
			JSONArray jsonArray = json.optJSONArray("items");

			for (int i = 0; i < jsonArray.length(); i++) {
				this.items.add(new LastItemComment(jsonArray.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		// The array is written even when the list is empty, so "items" is always present in the
		// output.
		JSONArray itemsJsonArray = new JSONArray();
		for (LastItemComment item : this.items) {
			itemsJsonArray.put(item.toJSON());
		}
		json.put("items", itemsJsonArray);

		return json;
	}
}
