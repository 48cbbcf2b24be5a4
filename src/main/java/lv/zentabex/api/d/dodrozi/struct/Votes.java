/*
 * Wraps a page of VoteItem records with pgs and total under type code 5391. init checks the outer
 * code, then builds each element through the VoteItem constructor. toJSON rebuilds the array from
 * each element's toJSON.
 */
package lv.zentabex.api.d.dodrozi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Votes extends ApiStruct {
    public List<VoteItem> items;
    public Integer pgs;
    public Integer total;

    public Votes() {

        items = new ArrayList<VoteItem>();
        _T = 5391;
        _CL = "D\\Dodrozi__Votes";
    }

    public Votes(JSONObject json) throws Exception {
        // Every constructor creates the list before init because init only appends to it, so a
        // second init call adds to the existing entries.
        items = new ArrayList<VoteItem>();
        _T = 5391;
        _CL = "D\\Dodrozi__Votes";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public Votes(JSONObject json, boolean noCheck) throws Exception {
        items = new ArrayList<VoteItem>();
        _T = 5391;
        _CL = "D\\Dodrozi__Votes";
        this.noCheck = noCheck;
        init(json);
    }

    public boolean noCheck = false;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (json.has("items") && !json.isNull("items")) {
            JSONArray array = json.optJSONArray("items");
            // Elements are added in array order. One tagged other than 5390 throws mid-loop and
            // leaves the earlier elements in place.
            for (int j = 0; j < array.length(); ++j) {
                items.add(new VoteItem(array.optJSONObject(j)));
            }
        }
        // pgs and total become 0 when absent, so {"items":[]} yields an empty list with pgs 0 and
        // total 0.
        this.pgs = json.optInt("pgs");
        this.total = json.optInt("total");
    }

    public static Votes cast(JSONObject json) throws Exception {
        Votes res = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5391) {
                return null;
            }
            res = new Votes(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // items is always written, as [] when empty, while null pgs or total are dropped by
        // org.json's put.
        JSONArray items_arr = new JSONArray();
        for (VoteItem obj_s : items) {
            items_arr.put(obj_s.toJSON());
        }
        json.put("items", items_arr);
        json.put("pgs", this.pgs);
        json.put("total", this.total);
        return json;
    }
}
