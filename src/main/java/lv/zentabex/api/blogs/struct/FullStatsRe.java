/*
 * Wraps a list of StatsItem entries and a full-page flag, parsed from JSON tagged 2051 and written
 * back by toJSON. The list is filled by handing each element of "items" to the StatsItem
 * constructor, so all per-item rules live in StatsItem.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FullStatsRe extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   Full page flag
**/
    public Boolean fullPg;

/**
*   Stats item list
**/
    public List<StatsItem> items = new ArrayList<StatsItem>();

    public FullStatsRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 2051;
        this._CL = "Blogs__FullStatsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public FullStatsRe(JSONObject json) throws Exception {
        super();
        this._T = 2051;
        this._CL = "Blogs__FullStatsRe";
        init(json);
    }

    public FullStatsRe() {
        super();
        this._T = 2051;
        this._CL = "Blogs__FullStatsRe";
    }

    public static FullStatsRe cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2051) return new FullStatsRe(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // fullPg is null, not false, when the key is missing or JSON null.
        fullPg = json.isNull("fullPg") ? null : json.optBoolean("fullPg");
        // The items list starts empty at construction and init only appends to it, so a second
        // init on the same object doubles the entries.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray itemsJSON = json.optJSONArray("items");
            for (int i = 0; i < itemsJSON.length(); i++) {
                // StatsItem is built with the one-argument constructor, so this object's noCheck
                // does not reach its elements.
                items.add( new StatsItem(itemsJSON.optJSONObject(i)) );
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fullPg", fullPg);
        JSONArray itemsJSON = new JSONArray();
        for (StatsItem pr : items)
        {
            itemsJSON.put(pr.toJSON());
        }
        // An empty list is still written as an empty array under "items".
        json.put("items", itemsJSON);
        return json;
    }
}
