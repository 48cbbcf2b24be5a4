/*
 * Parses a page of UserCountItem entries plus the pgs and total numbers, tagged 3802, and writes
 * them back as JSON. Every constructor creates the items list before init runs, because init only
 * appends to it. toJSON relies on items being non-null.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserCountList {
 * 	items => []UserCountItem
 * 	pgs => int
 * 	total => int
 * }
 */
public class UserCountList extends ApiStruct {
    public List<UserCountItem> items;
    public Integer pgs;
    public Integer total;

    public boolean noCheck = false;

    public UserCountList() {
        _T = 3802;
        items = new ArrayList<>();
        _CL = "D\\Lieldienas18__UserCountList";
    }

    public UserCountList(JSONObject json, boolean noCheck) throws Exception {
        _T = 3802;
        items = new ArrayList<>();
        _CL = "D\\Lieldienas18__UserCountList";
        this.noCheck = noCheck;
        init(json);
    }

    public UserCountList(JSONObject json) throws Exception {
        _T = 3802;
        items = new ArrayList<>();
        _CL = "D\\Lieldienas18__UserCountList";
        init(json);
    }

    public static UserCountList cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 3802) return null;
        return new UserCountList(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Entries are appended, not replaced, so calling init again on the same object adds to the
        // existing list; a missing or null "items" leaves it empty.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray jsonArray = json.optJSONArray("items");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each item is built with the one-argument constructor, so a mismatched "_t" in
                // any element throws and aborts the whole list. A non-object element gives
                // optJSONObject null, which init skips, leaving an item with null fields.
                items.add(new UserCountItem(jsonArray.optJSONObject(i)));
            }
        }
        // pgs and total fall back to 0 when absent.
        pgs = json.optInt("pgs");

        total = json.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // An empty list is still written as an empty "items" array.
        JSONArray jsonArray = new JSONArray();
        for (UserCountItem item : items) {
            jsonArray.put(item.toJSON());
        }
        json.put("items", jsonArray);

        json.put("pgs", pgs);

        json.put("total", total);

        return json;
    }


}
