/*
 * Holds the type-449 paged list of invitation Items, with count, the current page pg and the page
 * count pgs, and converts it to and from JSON. init appends each array element as a new Item and
 * reads the three numbers with optInt, and toJSON writes them back in the same shape.
 */
package lv.zentabex.api.invitations.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invitations extends ApiStruct {
    public Integer count;
    public List<Item> items = new ArrayList<Item>();
    public Integer pg;
    public Integer pgs;

    public boolean noCheck = false;

    public Invitations() {
        _T = 449;
        _CL = "Invitations__Invitations";
    }

    public Invitations(JSONObject json, boolean noCheck) throws Exception {
        _T = 449;
        _CL = "Invitations__Invitations";
        this.noCheck = noCheck;
        init(json);
    }

    public Invitations(JSONObject json) throws Exception {
        _T = 449;
        _CL = "Invitations__Invitations";
        init(json);
    }

    public static Invitations cast(JSONObject json) throws Exception {
        if(json == null)
            return null;
        if(json.has("_t")) {
            if(json.optInt("_t") != 449)
                return null;
            return new Invitations(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null)
            return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt gives 0 for any missing or non-numeric count, pg or pgs, so {"items":[]} yields
        // count 0, pg 0 and pgs 0, and none of the three stays null.
        this.count = json.optInt("count");
        if(json.has("items")) {
            if(!json.isNull("items")) {
                JSONArray array = json.optJSONArray("items");
                for(int i = 0; i < array.length(); ++i) {
                    // Items are appended, so the list grows each time init runs on the same
                    // object.
                    this.items.add(new Item(array.optJSONObject(i)));
                }
            }
        }
        this.pg = json.optInt("pg");
        this.pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("count", this.count);
        JSONArray arr = new JSONArray();
        for(Item t : this.items) {
            arr.put(t.toJSON());
        }
        // The array is always written, even when empty, so "items" appears as [] rather than being
        // dropped.
        o.put("items", arr);
        o.put("pg", this.pg);
        o.put("pgs", this.pgs);
        return o;
    }
}
