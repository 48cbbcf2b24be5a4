/*
 * Holds two optional texts and two optional flags tagged 5912. init reads them from the
 * constructors' JSON and toJSON writes them back. cast builds an object only for JSON carrying
 * exactly that tag, and the constructors check the tag themselves unless noCheck is set.
 */
package lv.zentabex.api.d.gads2022.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
	// ========================================================
	// Members
	// ========================================================
	public boolean noCheck = false;

	public String dateText;
	public String descrText;
	public Boolean paid;
	public Boolean subscribed;

	// ========================================================
	// Constructors
	// ========================================================
	public Counters() {
		_T = 5912;
		_CL = "D\\Gads2022__Counters";
	}

	public Counters(JSONObject json, boolean noCheck) throws Exception {
		_T = 5912;
		_CL = "D\\Gads2022__Counters";
		this.noCheck = noCheck;

		init(json);
	}

	public Counters(JSONObject json) throws Exception {
		_T = 5912;
		_CL = "D\\Gads2022__Counters";

		init(json);
	}

	public static Counters cast(JSONObject json) throws Exception {
		Counters result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5912) {
				result = new Counters(json);
			} else {
				return null;
			}
		}
		return result;
	}

	// ========================================================
	// JSONable
	// ========================================================

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		// Absent _t is accepted; only a present, different tag fails.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// A missing or JSON-null text key leaves the field as it was rather than clearing it.
		if (json.has("dateText") && !json.isNull("dateText")) {
			dateText = json.optString("dateText", null);
		}

		if (json.has("descrText") && !json.isNull("descrText")) {
			descrText = json.optString("descrText", null);
		}

		// isNull is also true for a missing key, so an absent flag becomes null, not false; a
		// non-boolean value such as 5 becomes false.
		paid = json.isNull("paid") ? null : json.optBoolean("paid");
		subscribed = json.isNull("subscribed") ? null : json.optBoolean("subscribed");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// org.json's put removes a key given null, so null fields are left out of the output.
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("dateText", this.dateText);
		json.put("descrText", this.descrText);
		json.put("paid", this.paid);
		json.put("subscribed", this.subscribed);
		return json;
	}
}
