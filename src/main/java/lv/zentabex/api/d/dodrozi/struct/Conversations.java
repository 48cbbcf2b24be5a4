/*
 * Wraps a page of Conversation records with the pgs and total counts, reading them from JSON and
 * writing them back. init checks the 5401 type code, then builds one Conversation per element of
 * "items". Each element runs its own 5400 check, so a mismatched element throws from inside the
 * loop.
 */
package lv.zentabex.api.d.dodrozi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Conversations extends ApiStruct {
    public List<Conversation> items;
    public Integer pgs;
    public Integer total;

    public Conversations() {

        // Every constructor creates the list before init runs, because init appends to it.
        items = new ArrayList<Conversation>();
        _T = 5401;
        _CL = "D\\Dodrozi__Conversations";
    }

    public Conversations(JSONObject json) throws Exception {
        items = new ArrayList<Conversation>();
        _T = 5401;
        _CL = "D\\Dodrozi__Conversations";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public Conversations(JSONObject json, boolean noCheck) throws Exception {
        items = new ArrayList<Conversation>();
        _T = 5401;
        _CL = "D\\Dodrozi__Conversations";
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
            // Elements are added in array order. A non-object element gives null from
            // optJSONObject, and the Conversation constructor returns early on null, so it still
            // adds an empty entry. A second init call appends to the existing entries.
            for (int j = 0; j < array.length(); ++j) {
                items.add(new Conversation(array.optJSONObject(j)));
            }
        }
        // pgs and total become 0 when absent.
        this.pgs = json.optInt("pgs");
        this.total = json.optInt("total");
    }

    public static Conversations cast(JSONObject json) throws Exception {
        Conversations res = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5401) {
                return null;
            }
            res = new Conversations(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray items_arr = new JSONArray();
        // items is always written, as [] when empty, while null pgs or total are dropped by
        // org.json's put.
        for (Conversation obj_s : items) {
            items_arr.put(obj_s.toJSON());
        }
        json.put("items", items_arr);
        json.put("pgs", this.pgs);
        json.put("total", this.total);
        return json;
    }
}
