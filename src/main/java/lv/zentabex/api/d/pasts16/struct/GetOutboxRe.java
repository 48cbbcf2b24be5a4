/*
 * Response holding a page of InboxItem entries plus the more flag and the total count. init checks
 * "_t" unless noCheck is set, then fills items, more and total. toJSON writes each item through
 * its own toJSON. cast returns null rather than throwing for a missing or different "_t".
 */
package lv.zentabex.api.d.pasts16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {
	public List<InboxItem> items = new ArrayList<InboxItem>();
	public Boolean more;
	public Integer total;

	public boolean noCheck = false;

	public GetOutboxRe() {
		_T = 2604;
		_CL = "D\\Pasts16__GetOutboxRe";
	}

	public GetOutboxRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 2604;
		_CL = "D\\Pasts16__GetOutboxRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetOutboxRe(JSONObject json) throws Exception {
		_T = 2604;
		_CL = "D\\Pasts16__GetOutboxRe";
		init(json);
	}

	public static GetOutboxRe cast(JSONObject json) throws Exception {
		if (json == null)
			return null;
		else if (!json.has("_t"))
			return null;
		if (json.optInt("_t") != 2604)
			return null;

		return new GetOutboxRe(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T
					+ "; Check your API SDK version!!!");

		// Items are appended to the existing list, so calling init twice on one object duplicates
		// them. A missing or JSON-null "items" leaves the list empty.
		if (json.has("items") && !json.isNull("items")) {
			JSONArray arrayItems = json.optJSONArray("items");
			for (int i = 0; i < arrayItems.length(); i++) {
				// Nested items use the one-argument constructor and keep their own type check
				// regardless of this object's noCheck.
				items.add(new InboxItem(arrayItems.optJSONObject(i)));
			}
		}
		more = json.isNull("more") ? null : json
				.optBoolean("more");
		// total falls back to 0 when missing, unlike more, which stays null.
		total = json.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray arrayItems = new JSONArray();
		for (InboxItem item : items) {
			arrayItems.put(item.toJSON());
		}
		json.put("items", arrayItems);
		json.put("more", more);
		json.put("total", total);
		return json;
	}
}
