/*
 * Wraps a list of strings under "items" in an object tagged "_t" 5091, reading it in init and
 * writing it back in toJSON. items starts as an empty list in every constructor.
 */
package lv.zentabex.api.d.ligo20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPantiniRe extends ApiStruct {
    public boolean noCheck = false;
    public List<String> items;
    public GetPantiniRe(JSONObject json, boolean noCheck) throws Exception {
        this.items = new ArrayList<>();
        this.noCheck = noCheck;
        _T = 5091;
        _CL = "D\\Ligo20__GetPantiniRe";
        init(json);
    }
    public GetPantiniRe(JSONObject json) throws Exception {
        this.items = new ArrayList<>();
        _T = 5091;
        _CL = "D\\Ligo20__GetPantiniRe";
        init(json);
    }
    /**
     * A present and matching "_t" is required here, whereas init alone would also accept an object
     * with no "_t".
     */
    public static GetPantiniRe cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 5091) return null;
        return new GetPantiniRe(json);
    }
    public GetPantiniRe() {
        this.items = new ArrayList<>();
        _T = 5091;
        _CL = "D\\Ligo20__GetPantiniRe";
    }
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing or null "items" leaves the list empty rather than null.
        if(json.has("items") && !json.isNull("items")) {
            JSONArray a = json.optJSONArray("items");
            for (int i = 0; i < a.length(); i++) {
                // optString turns a non-string entry such as 7 into "7"; the null fallback applies
                // only when no value is found at index i.
                items.add(a.optString(i, null));
            }
        }
    }
    /**
     * items is always written as an array, empty when the list is empty.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        JSONArray a = new JSONArray();
        for(String v : items) {
            a.put(v);
        }
        o.put("items", a);
        return o;
    }
}
