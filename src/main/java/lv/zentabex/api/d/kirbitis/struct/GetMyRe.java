/*
 * Parses a result holding a list of vote items and a total from tagged JSON, and serialises it
 * back. init checks "_t", builds one VoteItem per array element and reads total. toJSON rebuilds
 * the array from items, and cast filters on the type code first.
 */
package lv.zentabex.api.d.kirbitis.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyRe extends ApiStruct {

	public boolean noCheck = false;
	public List<VoteItem> items = new ArrayList<VoteItem>();
	public Integer total;

	public GetMyRe() {
		_T = 2451;
		_CL = "D\\Kirbitis__GetMyRe";
	}

	public GetMyRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 2451;
		_CL = "D\\Kirbitis__GetMyRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetMyRe(JSONObject json) throws Exception {
		_T = 2451;
		_CL = "D\\Kirbitis__GetMyRe";
		init(json);
	}

	public static GetMyRe cast(JSONObject json) throws Exception {
		GetMyRe re = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2451) return null;
			re = new GetMyRe(json);
		}
		return re;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck) if(json.has("_t")) if(json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// Items are appended without clearing the list, so a second init adds to the earlier ones.
		if(json.has("items") && !json.isNull("items")) {
			JSONArray jsonArray = json.optJSONArray("items");
			for(int i=0; i<jsonArray.length(); i++) {
				// This uses the checking constructor rather than cast, so an element with a
				// different "_t" throws. A non-object element becomes an empty VoteItem.
				items.add(new VoteItem(jsonArray.optJSONObject(i)));
			}
		}
		// A missing total reads as 0.
		total = json.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray jsonArray = new JSONArray();
		for(VoteItem arrayItem : items) {
			jsonArray.put(arrayItem.toJSON());
		}
		json.put("items", jsonArray);
		json.put("total", total);
		return json;
	}
}
