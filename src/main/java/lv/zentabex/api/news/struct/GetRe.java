/*
 * Parses a page of news: a badgeSkip number, a nullable fullPg flag and a list of items. Each list
 * element goes through Item.cast, which picks Item or a subclass from its _t code. toJSON turns
 * each element back into JSON through that element's own toJSON, so subclass fields survive the
 * round trip.
 */
package lv.zentabex.api.news.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRe extends ApiStruct {

	public boolean noCheck = false;

	public Integer badgeSkip;
	public Boolean fullPg;
	public List<Item> items = new ArrayList<>();

	public GetRe() {
		_T = 2826;
		_CL = "News__GetRe";
	}

	public GetRe(JSONObject obj, boolean noCheck) throws Exception {
		_T = 2826;
		_CL = "News__GetRe";
		this.noCheck = noCheck;
		init(obj);
	}

	public GetRe(JSONObject obj) throws Exception {
        _T = 2826;
        _CL = "News__GetRe";
		init(obj);
	}

    public static GetRe cast(JSONObject obj) throws Exception {
        if (obj == null || !obj.has("_t")) return null;
        if (obj.optInt("_t") == 2826) {
            return new GetRe(obj);
        }

        return null;
    }

	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		badgeSkip = obj.optInt("badgeSkip");
		// isNull is true for a missing key as well as for an explicit JSON null, so fullPg stays
		// null unless the key holds a value. A value that is not a boolean reads as false.
		fullPg = obj.isNull("fullPg") ? null : obj.optBoolean("fullPg");
		// init appends to items without clearing the list, so a second init call on the same
		// instance duplicates every element.
		if (obj.has("items") && !obj.isNull("items")) {
			JSONArray a = obj.optJSONArray("items");
			for (int i = 0; i < a.length(); i++) {
				JSONObject o = a.optJSONObject(i);
				// Item.cast returns null for an element that is not an object, has no _t, or has a
				// code outside its switch, and that result is added as is.
				items.add(Item.cast(o));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
        res.put("_t", _T);

		res.put("badgeSkip", badgeSkip);
		res.put("fullPg", fullPg);
		JSONArray a = new JSONArray();
		for (Item o : items) {
			a.put(o.toJSON());
		}
		res.put("items", a);
		return res;
	}
}
