/*
 * Maps a JSON object tagged "_t" 73 to and from a table of Item values keyed by integer. Each
 * constructor sets _T and _CL before calling init, which checks the tag and fills items. cast
 * tests the tag first and returns null rather than throwing, and toJSON writes the table back as
 * an object.
 */
package lv.zentabex.api.gallery.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsRe extends ApiStruct {

    public boolean noCheck = false;

    /** 
    * Particular items, keyed by their primary key 
    * @see Item
    */
    public Map<Integer, Item> items = new HashMap<>();

    public GetItemsRe() {
        this._T = 73;
        this._CL = "Gallery__GetItemsRe";
    }

    public GetItemsRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 73;
        this._CL = "Gallery__GetItemsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetItemsRe(JSONObject json) throws Exception {
        this._T = 73;
        this._CL = "Gallery__GetItemsRe";
        init(json);
    }

    /**
     * Returns null for null json, a missing "_t" or any other tag value; a non-numeric tag reads
     * as 0 and also fails.
     */
    public static GetItemsRe cast(JSONObject json) throws Exception {
        GetItemsRe obj = null;
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") != 73) return null;
            obj = new GetItemsRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        // A missing "_t" passes; a present, different tag throws unless noCheck is set.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if(json.has("items") && !json.isNull("items")) {
            Object map = json.opt("items");
            if(map instanceof JSONObject) {
                JSONObject json_values = (JSONObject) map;
                Iterator<String> keys = json_values.keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    // Each key must parse as an int, so "12" stores key 12 while "a" throws
                    // NumberFormatException. Each put replaces any entry with an equal key.
                    items.put(Integer.parseInt(key), new Item(json_values.optJSONObject(key)));
                }
            } else
            if(map instanceof JSONArray) {
                JSONArray json_array = (JSONArray) map;
                for(int i =0 ; i < json_array.length(); i++) {
                    // Array elements are keyed by index, so [x, y] gives keys 0 and 1.
                    items.put(i, new Item(json_array.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONObject itemsRe = new JSONObject();
        for(Map.Entry<Integer, Item> entry : items.entrySet()) {
            // Keys go out as strings, so array input comes back as {"0":...,"1":...}.
            itemsRe.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("items", itemsRe);

        return json;
    }
}
