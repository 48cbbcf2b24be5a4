/*
 * Holds counters plus an integer-keyed items map. init reads them from JSON and accepts items as
 * either a keyed object or an array; toJSON always writes items back as an object with string
 * keys.
 */
package lv.zentabex.api.d.donats.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Collected extends ApiStruct {
    public boolean noCheck = false;
    public Integer collections;
    /**
     * Starts empty and init only adds to it, so calling init twice on one instance merges both
     * inputs.
     */
    public Map<Integer, Integer> items = new HashMap<Integer, Integer>();
    public Integer itemsInCurrentCollection;
    public Integer tokens;

    public Collected(){
        _T  = 4860;
        _CL = "D\\Donats__Collected";
    }

    public Collected(JSONObject json, boolean data_noCheck) throws Exception {
        _T  = 4860;
        _CL = "D\\Donats__Collected";
        this.noCheck = data_noCheck;
        init(json);
    }

    public Collected(JSONObject json) throws Exception {
        _T  = 4860;
        _CL = "D\\Donats__Collected";
        init(json);
    }

    public static Collected cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4860) return new Collected(json);
            else return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        // Throws when "_t" is present and differs from _T, unless noCheck was set; an object
        // lacking "_t" passes.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt yields 0 for a missing key, so collections, itemsInCurrentCollection and tokens
        // are never null after init on a non-null object.
        collections = json.optInt("collections");
        if(json.has("items") && !json.isNull("items")){
            // "items" may come either as a keyed object or as a plain array
            Object item = json.opt("items");
            if(item instanceof JSONObject){
                JSONObject item_obj = (JSONObject) item;
                Iterator<String> iter = item_obj.keys();
                while(iter.hasNext()) {
                    String key = iter.next();
                    // Integer.parseInt throws NumberFormatException on a non-numeric key, which
                    // stops init with the earlier entries already stored. For example,
                    // {"3":2,"7":1} gives {3=2, 7=1}.
                    items.put(Integer.parseInt(key), item_obj.optInt(key));
                }
            } else if(item instanceof JSONArray) {
                JSONArray item_obj = (JSONArray) item;
                for(int i = 0; item_obj.length() > i; i++) {
                    // Array positions become the keys: [4,0,2] gives {0=4, 1=0, 2=2}.
                    items.put(i, item_obj.optInt(i));
                }
            }
        }
        itemsInCurrentCollection = json.optInt("itemsInCurrentCollection");
        tokens = json.optInt("tokens");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("collections", collections);

        JSONObject items_obj = new JSONObject();
        for(Map.Entry<Integer, Integer> entry : items.entrySet()) {
            // Keys are written as strings, so the array example comes back as {"0":4,"1":0,"2":2},
            // which init reads into the same map.
            items_obj.put(entry.getKey().toString(), entry.getValue());
        }
        json.put("items", items_obj);
        json.put("itemsInCurrentCollection", itemsInCurrentCollection);
        json.put("tokens", tokens);
        return json;
    }
}
