/*
 * Holds three counters, tagged 4109, read from and written to an org.json object. cast returns
 * null when "_t" is absent or differs, and init throws on a mismatched tag unless noCheck is set.
 */
package lv.zentabex.api.d.liesmins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Updates extends ApiStruct {
	public Integer badgeNew;

	public Integer inboxCount;

	public Integer outboxCount;

	public boolean noCheck = false;

	public Updates() {
		_T = 4109;
		_CL = "D\\Liesmins__Updates";
	}

	public Updates(JSONObject json, boolean noCheck) throws Exception {
		_T = 4109;
		_CL = "D\\Liesmins__Updates";
		this.noCheck = noCheck;
		this.init(json);
	}

	public Updates(JSONObject json) throws Exception {
		_T = 4109;
		_CL = "D\\Liesmins__Updates";
		this.init(json);
	}

	public static Updates cast(JSONObject json) throws Exception {
		if ((json) != null && (json.has("_t"))) {
			if (json.optInt("_t") != 4109) {
				return null;
			} else {
				return new Updates(json);
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if ((!this.noCheck) && (json.has("_t")) && json.optInt("_t") != _T) {
			throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// Each counter uses optInt, so a missing or non-numeric value becomes 0 and none of the
		// three is null after init. A default-constructed instance keeps null fields, which toJSON
		// omits.
		badgeNew = json.optInt("badgeNew");
		inboxCount = json.optInt("inboxCount");
		outboxCount = json.optInt("outboxCount");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("badgeNew", badgeNew);
		json.put("inboxCount", inboxCount);
		json.put("outboxCount", outboxCount);
		return json;
	}
}
