/*
 * Reply parsed by GetMap, tagged 4167, carrying a count and a list of PicItem entries. init checks
 * the tag, reads count, then builds one PicItem per array element; toJSON writes the same keys
 * back with each item serialized by its own toJSON.
 */
package lv.zentabex.api.d.simtgade.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map info
 */
public class GetMapRe extends ApiStruct
{
	public Integer count;
	public List<PicItem> items = new ArrayList<PicItem>();

	public boolean noCheck = false;

	{
		_T = 4167;
		_CL = "D\\Simtgade__GetMapRe";
	}

	public GetMapRe() {

	}

	public GetMapRe(JSONObject json) throws Exception {
		init(json);
	}

	public GetMapRe(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(json);
	}

	public static GetMapRe cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 4167) {
				return new GetMapRe(json);
			}
			else return null;
		}
		else return null;
	}

	public void init(JSONObject json) throws Exception{
		if(json == null) return;
		if((!noCheck) && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// optInt yields 0 when "count" is missing or not numeric, so after init count is never
		// null; a payload with no count reads as 0.
		count = json.optInt("count");
		if(json.has("items") && !json.isNull("items")) {
			JSONArray array = json.optJSONArray("items");
			for(int i = 0; i < array.length(); i++) {
				// Items are appended, so calling init twice on one object doubles the list.
				items.add(new PicItem(array.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("count", count);

		JSONArray array = new JSONArray();
		for(PicItem item : items) {
			array.put(item.toJSON());
		}

		json.put("items", array);
		return json;
	}
}
