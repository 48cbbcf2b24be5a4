/*
 * Holds a user's collection state: the number of collections, a map from item id to amount, the
 * count of items in the current collection and tokens. init accepts the items either as an object
 * keyed by numeric strings or as an array indexed by position, while toJSON always writes the
 * object form.
 */
package lv.zentabex.api.d.rotajumi.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Collected extends ApiStruct {

    /**
     * When true, init skips the "_t" check; only the two-argument constructor sets it, and it does
     * so before parsing.
     */
    public boolean noCheck = false;

    /**
     * User collections count
     */
    public Integer collections;

    /**
     * User all collected items, Map with value of "item id" and value of "amount"
     */
    public Map<Integer, Integer> items = new HashMap<>();

    public Integer itemsInCurrentCollection;
    public Integer tokens;

    {
        _T = 4802;
        _CL = "D\\Rotajumi__Collected";
    }

    public Collected() {
    }

    public Collected(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public Collected(JSONObject json) throws Exception {
        init(json);
    }

    /**
     * Returns null instead of throwing when json is null, lacks "_t", or carries a type code other
     * than 4802.
     */
    public static Collected cast(JSONObject json) throws Exception {

        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") != 4802){
            return null;
        }
        return new Collected(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt yields 0 when the key is missing or not numeric, so collections,
        // itemsInCurrentCollection and tokens are never null after init on a non-null object, even
        // if the reply omits them.
        collections = json.optInt("collections");

        if(json.has("items") && !json.isNull("items")) {
            Object jsonItems = json.opt("items");
            //object
            if(jsonItems instanceof JSONObject) {
                JSONObject json2 = (JSONObject)jsonItems;
                Iterator<String> iter = json2.keys();
                while(iter.hasNext()){
                    String key = iter.next();
                    // A key that is not a decimal integer makes parseInt throw
                    // NumberFormatException, aborting init with items only partly filled.
                    int k = Integer.parseInt(key);
                    items.put(k, json2.optInt(key));
                }
            } else
            //array
            if(jsonItems instanceof JSONArray) {
                JSONArray array = (JSONArray)jsonItems;
                for(int i = 0; i < array.length(); i++){
                    // In the array form the position becomes the item id, so [3, 5] yields 0→3 and
                    // 1→5.
                    items.put(i, array.optInt(i));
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
        // Keys are written as decimal strings, so an array input comes back out as an object, e.g.
        // {"0":3,"1":5}.
        JSONObject jsonItems = new JSONObject();
        for(Map.Entry<Integer, Integer> entry : items.entrySet()) {
            jsonItems.put(entry.getKey().toString(), entry.getValue());
        }
        json.put("items", jsonItems);
        json.put("itemsInCurrentCollection", itemsInCurrentCollection);
        json.put("tokens", tokens);
        return json;
    }
}
