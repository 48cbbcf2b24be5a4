/*
 * Holds a map from integer keys to strings and converts it to and from JSON. Each constructor sets
 * the "_t" type number before init reads the JSON, and cast builds an Album only when the object's
 * "_t" matches. init accepts items either as an object keyed by numeric strings or as an array,
 * while toJSON always writes the object form.
 */
package lv.zentabex.api.d.orientesanas.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Album extends ApiStruct {

    public Map<Integer, String> items = new HashMap<>();
    public boolean noCheck = false;

    public Album() {
        super();
        this._T = 2246;
        this._CL = "D\\Orientesanas__Album";
    }

    public Album(JSONObject apistruct, boolean noCheck) throws Exception {
        super();
        this._T = 2246;
        this._CL = "D\\Orientesanas__Album";
        // noCheck must be assigned before init runs, because init reads it to decide whether to
        // compare "_t".
        this.noCheck = noCheck;
        init(apistruct);
    }

    public Album(JSONObject apistruct) throws Exception {
        super();
        this._T = 2246;
        this._CL = "D\\Orientesanas__Album";
        init(apistruct);
    }

    public static Album cast(JSONObject apistruct) throws Exception {
        if (apistruct == null || !apistruct.has("_t"))
            return null;
        // A missing or different "_t" yields null here, while init throws on a mismatch.
        if (apistruct.optInt("_t") != 2246)
            return null;
        return new Album(apistruct);
    }

    public void init(JSONObject apistruct) throws Exception {
        if (apistruct == null)
            return;
        // The check fires only when "_t" is present, so an object without "_t" is accepted. The
        // message quotes the expected number, not the one received.
        if ((!noCheck) && (apistruct.has("_t")) && (apistruct.optInt("_t") != this._T))
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        if (apistruct.has("items") && !apistruct.isNull("items")) {
            Object object_items = apistruct.opt("items");
            if (object_items instanceof JSONObject) {
                JSONObject items_temp = (JSONObject) object_items;
                Iterator<String> it = items_temp.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // Integer.parseInt throws NumberFormatException on a non-numeric key. Entries
                    // are added to the existing map, so a second call to init merges keys instead
                    // of replacing them.
                    items.put(Integer.parseInt(key), items_temp.optString(key, null));
                }
            } else if (object_items instanceof JSONArray) {
                JSONArray items_temp = (JSONArray) object_items;
                for (int i = 0; i < items_temp.length(); i++) {
                    items.put(i, items_temp.optString(i, null));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONObject items_itemsSerialized = new JSONObject();
        for (Map.Entry<Integer, String> entry : this.items.entrySet()) {
            // Keys are always written as strings, so the array ["a","b"] read by init comes back
            // as {"0":"a","1":"b"}.
            items_itemsSerialized.put(entry.getKey().toString(), entry.getValue());
        }
        json.put("items", items_itemsSerialized);
        return json;
    }

}
