/*
 * Wraps a list of strings taken from the "items" array of a JSON object and writes it back as an
 * array. Construction, cast and the tag check follow the same steps as the neighbouring structs.
 */
package lv.zentabex.api.d.pasts20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pantini extends ApiStruct {

	/**
	 * init appends here without clearing, so repeated init calls add to the earlier entries.
	 */
	public List<String> items = new ArrayList<>();

	public boolean noCheck = false;

	public Pantini() {
		this._T = 5354;
		this._CL = "D\\Pasts20__Pantini";
	}

	public Pantini(JSONObject json, boolean noCheck) throws Exception {
		this._T = 5354;
		this._CL = "D\\Pasts20__Pantini";
		this.noCheck = noCheck;
		init(json);
	}

	public Pantini(JSONObject json) throws Exception {
		this._T = 5354;
		this._CL = "D\\Pasts20__Pantini";
		init(json);
	}

	public static Pantini cast(JSONObject json) throws Exception {
		Pantini obj = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5354) {
				obj = new Pantini(json);
			} else {
				return null;
			}
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}

		if (json.has("items") && !json.isNull("items")) {
			JSONArray array = json.optJSONArray("items");
			for (int _i = 0; _i < array.length(); _i++) {
				// optString converts non-string entries to their text form, and the loop adds one
				// element per array index, in array order.
				this.items.add(array.optString(_i, null));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		JSONArray array = new JSONArray();
		for (String t : this.items) {
			array.put(t);
		}
		// The array is rebuilt from the list on every call, so an empty list is written as an
		// empty array rather than left out.
		json.put("items", array);


		return json;
	}
}
