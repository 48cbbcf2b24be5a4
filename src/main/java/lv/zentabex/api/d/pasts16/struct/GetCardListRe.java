/*
 * Response holding a page of CardItem entries and the loadMore flag. init checks "_t" against _T
 * unless noCheck is set, then parses each element of "items" into a CardItem and appends it.
 * toJSON rebuilds the array from each item's own toJSON. cast returns null instead of throwing
 * when "_t" is missing or differs.
 */
package lv.zentabex.api.d.pasts16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCardListRe extends ApiStruct {
	public List<CardItem> items = new ArrayList<CardItem>();
	public Boolean loadMore;

	public boolean noCheck = false;

	public GetCardListRe() {
		_T = 2563;
		_CL = "D\\Pasts16__GetCardListRe";
	}

	public GetCardListRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 2563;
		_CL = "D\\Pasts16__GetCardListRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetCardListRe(JSONObject json) throws Exception {
		_T = 2563;
		_CL = "D\\Pasts16__GetCardListRe";
		init(json);
	}

	public static GetCardListRe cast(JSONObject json) throws Exception {
		if (json == null)
			return null;
		else if (!json.has("_t"))
			return null;
		if (json.optInt("_t") != 2563)
			return null;

		return new GetCardListRe(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T
					+ "; Check your API SDK version!!!");

		// A missing or JSON-null "items" leaves the list empty. init adds to the existing list, so
		// a second call on the same object appends the elements again.
		if (json.has("items") && !json.isNull("items")) {
			JSONArray arrayItems = json.optJSONArray("items");
			for (int i = 0; i < arrayItems.length(); i++) {
				// Each element goes through the one-argument CardItem constructor, so its "_t" is
				// checked even when this object's noCheck is true. A non-object element yields
				// null from optJSONObject, CardItem.init then returns early, and a blank CardItem
				// lands in the list.
				items.add(new CardItem(arrayItems.optJSONObject(i)));
			}
		}
		// loadMore is null when absent or JSON null, not false.
		loadMore = json.isNull("loadMore") ? null : json
				.optBoolean("loadMore");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray arrayItems = new JSONArray();
		for (CardItem item : items) {
			arrayItems.put(item.toJSON());
		}
		json.put("items", arrayItems);
		json.put("loadMore", loadMore);
		return json;
	}
}
