/*
 * Parses a page of Battle records tagged 5033. init fills items from the "items" array through
 * Battle's checking constructor, which also parses each nested User, and then reads pgs and total
 * as ints. toJSON mirrors this, nesting each Battle's JSON in a fresh array.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class History extends ApiStruct {
    /**
     * Never null. Because init adds to this list, reusing one History for a second page
     * accumulates the battles from both pages.
     */
    public List<Battle> items = new ArrayList<>();
    public Integer pgs;
    public Integer total;
    public boolean noCheck = false;

    public History() {
        _T = 5033;
        _CL = "D\\Lieldienas20__History";
    }

    /**
     * noCheck covers only this object's own tag; the Battle entries are still checked against
     * 5032.
     */
    public History(JSONObject json, boolean noCheck) throws Exception {
        _T = 5033;
        _CL = "D\\Lieldienas20__History";
        this.noCheck = noCheck;
        init(json);
    }

    public History(JSONObject json) throws Exception {
        _T = 5033;
        _CL = "D\\Lieldienas20__History";
        init(json);
    }

    public static History cast(JSONObject json) throws Exception {
        History result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5033) {
                result = new History(json);
            } else {
                return null;
            }
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        // A missing or JSON-null "items" leaves the list as it was, and "items":[] adds nothing
        // either.
        if(json.has("items") && !json.isNull("items")) {
            JSONArray array = json.optJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                items.add(new Battle(array.optJSONObject(i)));
            }
        }
        // optInt makes an absent pgs or total 0, so {"_t":5033} parses to an empty list with pgs 0
        // and total 0.
        pgs = json.optInt("pgs");
        total = json.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray itemsJson = new JSONArray();
        for(Battle item: items) {
            itemsJson.put(item.toJSON());
        }
        json.put("items", itemsJson);
        json.put("pgs", pgs);
        json.put("total", total);
        return json;
    }
}
