/*
 * Holds a page of cards as a list of CardItem plus a pgs count, read from and written to JSON.
 * init appends one CardItem per "items" entry, and each entry runs its own tag check whatever this
 * list's noCheck is. toJSON rebuilds the array from the list.
 */
package lv.zentabex.api.d.pasts20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardList extends ApiStruct {

	public Integer pgs;

	/**
	 * init adds to this list without clearing it, so a second init call on the same object
	 * accumulates entries.
	 */
	public List<CardItem> items = new ArrayList<>();

	public boolean noCheck = false;

	public CardList() {
		this._T = 5317;
		this._CL = "D\\Pasts20__CardList";
	}

	public CardList(JSONObject json, boolean noCheck) throws Exception {
		this._T = 5317;
		this._CL = "D\\Pasts20__CardList";
		this.noCheck = noCheck;
		init(json);
	}

	public CardList(JSONObject json) throws Exception {
		this._T = 5317;
		this._CL = "D\\Pasts20__CardList";
		init(json);
	}

	public static CardList cast(JSONObject json) throws Exception {
		CardList obj = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5317) {
				obj = new CardList(json);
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
				// optJSONObject gives null for a non-object entry; CardItem's init then returns
				// early, and the list gets a card with empty fields.
				this.items.add(new CardItem(array.optJSONObject(_i)));
			}
		}

		this.pgs = json.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		JSONArray array = new JSONArray();
		for (CardItem t : this.items) {
			array.put(t.toJSON());
		}
		json.put("items", array);
		json.put("pgs", this.pgs);


		return json;
	}
}
