/*
 * Holds the list of Item returned by the Trend method, parsed from a JSON object tagged 2760 under
 * "_t" and written back by toJSON as a new "items" array. The JSON constructors set the type
 * fields and noCheck before calling init, whose tag check depends on that order.
 */
package lv.zentabex.api.giphy.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendRe extends ApiStruct {

    public boolean noCheck = false;

    /** Constructor of class; Specified variables and API methods */
    public TrendRe() {
        _T = 2760;
        _CL = "Giphy__TrendRe";
    }
    public TrendRe(JSONObject obj, boolean noCheck) throws Exception {
        _T = 2760;
        _CL = "Giphy__TrendRe";
        this.noCheck = noCheck;
        init(obj);
    }
    public TrendRe(JSONObject obj) throws Exception {
        _T = 2760;
        _CL = "Giphy__TrendRe";
        init(obj);
    }

    /**
     * Requires "_t" to be present and equal to 2760; any other object, including null, gives null.
     */
    public static TrendRe cast(JSONObject obj) throws Exception {
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") != 2760) return null;
            return new TrendRe(obj);
        }
        return null;
    }

    public List<Item> items = new ArrayList<Item>();

    /** Initiate class from JSONObject */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if(obj.has("items") && !obj.isNull("items")) {
            JSONArray temp = obj.optJSONArray("items");
            // A missing or JSON-null "items" leaves the list empty. Otherwise elements are
            // converted in index order, so the list keeps the JSON order.
            for(int i = 0;i < temp.length();i++) {
                items.add(new Item( temp.optJSONObject(i) ));
            }
        }
    }

    /** Convert class to JSONObject ready for API call */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // The array is written even when empty, so the output carries "items":[] rather than
        // omitting the key.
        JSONArray temp = new JSONArray();
        for(Item a : items) {
            temp.put(a.toJSON());
        }
        obj.put("items",temp);
        return obj;
    }
}
