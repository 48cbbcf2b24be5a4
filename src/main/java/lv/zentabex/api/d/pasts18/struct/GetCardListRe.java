/*
 * Holds one page of card results with type code 4194: a list of CardItem plus pgs and total. init
 * builds each entry through the CardItem constructor, and toJSON writes each one back through
 * CardItem.toJSON, so both directions follow that class's rules.
 */
package lv.zentabex.api.d.pasts18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCardListRe extends ApiStruct {

	public List<CardItem> items;
	public Integer pgs;
	public Integer total;

	public boolean noCheck = false;

	public GetCardListRe() {
		super();
		// Every constructor creates the list before init, so items is never null and init can
		// append to it directly.
		items = new ArrayList<>();
		_T = 4194;
		_CL = "D\\Pasts18__GetCardListRe";
	}

	public GetCardListRe(JSONObject json, boolean noCheck) throws Exception {
		super();
		items = new ArrayList<>();
		_T = 4194;
		_CL = "D\\Pasts18__GetCardListRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetCardListRe(JSONObject json) throws Exception {
		super();
		items = new ArrayList<>();
		_T = 4194;
		_CL = "D\\Pasts18__GetCardListRe";
		init(json);
	}

	public static GetCardListRe cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 4194) return null;
			return new GetCardListRe(json);
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck) {
			if ((json.has("_t")) && (json.optInt("_t") != _T))
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}


		// init appends rather than replacing, so a second call on the same object adds to the
		// entries already present.
		if ((json.has("items")) && (!json.isNull("items"))) {
			JSONArray arr = json.optJSONArray("items");
			// Entries use the one-argument constructor, so each nested card keeps its own type
			// check even when noCheck is true here.
			for (int i=0; i < arr.length(); i++)
				items.add(new CardItem(arr.optJSONObject(i)));

		}


		// A missing pgs or total reads as 0.
		pgs = json.optInt("pgs");


		total = json.optInt("total");


	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);


		// An empty list still writes "items" as an empty array instead of leaving the key out.
		JSONArray itemsArr = new JSONArray();
		for (CardItem o: items)
			itemsArr.put(o.toJSON());
		json.put("items", itemsArr);


		json.put("pgs", pgs);


		json.put("total", total);


		return json;
	}
}
