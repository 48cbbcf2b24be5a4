/*
 * Holds a map of Category entries keyed by integer and converts it to and from JSON. Each entry is
 * built by passing its JSON object to the Category constructor, and toJSON writes each entry back
 * through Category.toJSON. The list may arrive as an object keyed by numeric strings or as an
 * array of objects, but it always leaves as an object.
 */
package lv.zentabex.api.d.orientesanas.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Categories extends ApiStruct {

    /**
     * Keys are the parsed object keys or, for array input, positions counted from 0.
     */
    public Map<Integer, Category> list = new HashMap<>();
    public boolean noCheck = false;

    public Categories() {
        super();
        this._T = 2173;
        this._CL = "D\\Orientesanas__Categories";
    }

    public Categories(JSONObject apistruct, boolean noCheck) throws Exception {
        super();
        this._T = 2173;
        this._CL = "D\\Orientesanas__Categories";
        this.noCheck = noCheck;
        init(apistruct);
    }

    public Categories(JSONObject apistruct) throws Exception {
        super();
        this._T = 2173;
        this._CL = "D\\Orientesanas__Categories";
        init(apistruct);
    }

    public static Categories cast(JSONObject apistruct) throws Exception {
        if (apistruct == null || !apistruct.has("_t"))
            return null;
        if (apistruct.optInt("_t") != 2173)
            return null;
        return new Categories(apistruct);
    }

    public void init(JSONObject apistruct) throws Exception {
        if (apistruct == null)
            return;
        // This throws only when noCheck is false and "_t" is present. Nested entries are checked
        // by Category's own init with noCheck false.
        if ((!noCheck) && (apistruct.has("_t")) && (apistruct.optInt("_t") != this._T))
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        if (apistruct.has("list") && !apistruct.isNull("list")) {
            Object object_list = apistruct.opt("list");
            if (object_list instanceof JSONObject) {
                JSONObject list_temp = (JSONObject) object_list;
                Iterator<String> it = list_temp.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // optJSONObject returns null for an entry that is not an object. new
                    // Category(null) then returns from init at once, so that entry becomes a
                    // Category with every field null.
                    list.put(Integer.parseInt(key), new Category(list_temp.optJSONObject(key)));
                }
            } else if (object_list instanceof JSONArray) {
                JSONArray list_temp = (JSONArray) object_list;
                for (int i = 0; i < list_temp.length(); i++) {
                    list.put(i, new Category(list_temp.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONObject list_listSerialized = new JSONObject();
        for (Map.Entry<Integer, Category> entry : this.list.entrySet()) {
            // Each entry is serialised by its own toJSON, so the nested objects carry their own
            // "_t".
            list_listSerialized.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("list", list_listSerialized);
        return json;
    }

}
