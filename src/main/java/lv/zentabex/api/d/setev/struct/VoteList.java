/*
 * VoteList holds a page of VoteItem entries plus a paid flag and pgs, exchanged with JSON tagged
 * 5548. init checks the tag unless noCheck is set, then turns each element of the "items" array
 * into a VoteItem. toJSON rebuilds the array from each item's own toJSON and adds the scalars.
 */
package lv.zentabex.api.d.setev.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteList extends ApiStruct {


    /**
     * The list starts empty and init appends without clearing, so calling init twice on one object
     * repeats the entries.
     */
    public List<VoteItem> items = new ArrayList<VoteItem>();


    public Boolean paid;


    public Integer pgs;

    public boolean noCheck = false;

    public VoteList() {
        _T = 5548;
        _CL = "D\\Setev__VoteList";
    }

    public VoteList(JSONObject json, boolean noCheck) throws Exception {
        _T = 5548;
        _CL = "D\\Setev__VoteList";
        this.noCheck = noCheck;
        init(json);
    }

    public VoteList(JSONObject json) throws Exception {
        super();
        _T = 5548;
        _CL = "D\\Setev__VoteList";
        init(json);
    }

    public static VoteList cast(JSONObject json) throws Exception {
        VoteList st = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 5548) {
                st = new VoteList(json);
            } else {
                return null;
            }
        }
        return st;
    }


    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // Items go through VoteItem's one-argument constructor, so their own "_t" tags are checked
        // even when this list has noCheck set. For example, items [{"type":1},{"type":2}] gives
        // two entries with type 1 and 2.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray jarr = json.optJSONArray("items");
            for (int i = 0; i < jarr.length(); i++) {
                // optJSONObject returns null for a non-object element, which still adds a VoteItem
                // with no fields set.
                this.items.add(new VoteItem(jarr.optJSONObject(i)));
            }
        }

        paid = json.isNull("paid") ? null : (Boolean) json.optBoolean("paid");


        // A missing pgs reads as 0.
        pgs = (Integer) json.optInt("pgs");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // The items array is always written, empty when there are no items, unlike null scalar
        // fields, which are dropped.
        JSONArray jarr = new JSONArray();
        for (VoteItem value : this.items) {
            jarr.put(value.toJSON());
        }
        json.put("items", jarr);

        json.put("paid", paid);


        json.put("pgs", pgs);

        return json;
    }
}
