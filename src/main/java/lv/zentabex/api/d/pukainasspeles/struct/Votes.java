/*
 * Holds one page of vote entries together with the page count and the total, converting it from
 * and to org.json objects. Each element of "items" becomes a VoteItem, and toJSON writes them back
 * as an array alongside pgs and total.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Strukturas balsis
 */
public class Votes extends ApiStruct {

    /**
     * Balsis
     * @see VoteItem VoteItem
     */
    public List<VoteItem> items = new ArrayList<>();
    /**
     * Kopā lapu
     */
    public Integer pgs;
    /**
     * Kopā balsošu
     */
    public Integer total;
    public boolean noCheck = false;

    public Votes() {
        super();
        _T = 5298;
        _CL = "D\\Pukainasspeles__Votes";
    }
    
    public Votes(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5298;
        _CL = "D\\Pukainasspeles__Votes";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Votes(JSONObject json) throws Exception {
        super();
        _T = 5298;
        _CL = "D\\Pukainasspeles__Votes";
        init(json);
    }

    /**
     * Gives null unless json is non-null and has a "_t" equal to 5298.
     */
    public static Votes cast(JSONObject json) throws Exception {
        Votes _return = null;
        if ((json != null) && (json.has("_t"))) {
            if (json.optInt("_t") != 5298) {
                return null;
            }
            _return = new Votes(json);
        }
        return _return;
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // items keeps any earlier entries; init only appends.
            if (json.has("items") && !json.isNull("items")) {
                JSONArray _array = json.optJSONArray("items");
                for(int _a = 0; _a < _array.length(); _a++) {
                    // Elements are built with the VoteItem constructor, so one whose "_t" is not
                    // 5297 throws and stops parsing of the rest. A non-object element becomes an
                    // empty VoteItem.
                    items.add(new VoteItem(_array.optJSONObject(_a)));
                }
            }
            // pgs and total default to 0 through optInt. For example {"items":[]} gives an empty
            // list with pgs 0 and total 0.
            pgs = json.optInt("pgs");
            total = json.optInt("total");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray itemsArr = new JSONArray();
        for(VoteItem item : items) {
            itemsArr.put(item.toJSON());
        }
        json.put("items", itemsArr);
        json.put("pgs", pgs);
        json.put("total", total);
        return json;
    }
}
