/*
 * Holds a list of StatsItem entries and an integer pgs, and converts both to and from org.json:
 * init builds each item through the StatsItem constructor in array order, and toJSON writes them
 * back as an array next to pgs and the "_t" tag.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class PostStatsRe extends ApiStruct {
	public boolean noCheck = false;

	/**
	 * init appends without clearing, so entries from an earlier init on the same instance remain.
	 */
	public List<StatsItem> items = new ArrayList<StatsItem>();
	public Integer pgs;

	public PostStatsRe() {
		_T = 1972;
		_CL = "Blogs__PostStatsRe";
	}

	public PostStatsRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 1972;
		_CL = "Blogs__PostStatsRe";
		this.noCheck = noCheck;
		init(json);
	}

	public PostStatsRe(JSONObject json) throws Exception {
		_T = 1972;
		_CL = "Blogs__PostStatsRe";
		init(json);
	}

	/**
	 * Returns null for a null object, a missing tag or a different tag; a match is built with the
	 * check in init left on.
	 */
	public static PostStatsRe cast( JSONObject json ) throws Exception {
		if (json == null || !json.has("_t")) return null;
		if (json.optInt("_t") != 1972) return null;
		return new PostStatsRe(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (json.has("items") && !json.isNull("items")) {
			JSONArray items = json.optJSONArray("items");
			for (int x = 0; x < items.length(); x++) {
				this.items.add(new StatsItem(items.optJSONObject(x)));
			}
		}
		// A missing pgs reads as 0 through optInt.
		this.pgs = json.optInt("pgs");
	}

    @Override
    public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
        json.put("_t", _T);
		JSONArray itemsArr = new JSONArray();
		for (StatsItem i : items) {
			itemsArr.put(i.toJSON());
		}
        // An empty list is still written, as [].
        json.put("items", itemsArr);
		json.put("pgs", pgs);
        return json;
    }

}
