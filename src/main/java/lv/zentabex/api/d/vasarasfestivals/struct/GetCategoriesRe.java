/*
 * Parses a response holding a set of categories, tagged with type code 2147, into a map from
 * integer key to Category, and writes it back. init accepts the categories either as a JSON object
 * keyed by numbers or as a JSON array, while toJSON emits only the object form.
 */
package lv.zentabex.api.d.vasarasfestivals.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response for D\Vasarasfestivals__GetCategories method
 *
 * @var D\Vasarasfestivals__Category[] $categories
 */
public class GetCategoriesRe extends ApiStruct {
    public boolean noCheck = false;
    /**
     * Keys come from the JSON object's keys or, for array input, from element positions; a HashMap
     * keeps no order.
     */
    public Map<Integer, Category> categories = new HashMap<Integer, Category>();

    public GetCategoriesRe(){
        this._T = 2147;
        this._CL = "D\\Vasarasfestivals__GetCategoriesRe";
    }

    public GetCategoriesRe(JSONObject json) throws Exception {
        this._T = 2147;
        this._CL = "D\\Vasarasfestivals__GetCategoriesRe";
        init(json);
    }

    public GetCategoriesRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 2147;
        this._CL = "D\\Vasarasfestivals__GetCategoriesRe";
        this.noCheck = noCheck;
        init(json);
    }

    public static GetCategoriesRe cast(JSONObject json) throws Exception {
        GetCategoriesRe obj = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 2147)
                return null;
            obj = new GetCategoriesRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // Any other kind of value under "categories", such as a string, is ignored and leaves the
        // map as it was.
        if (json.has("categories") && !json.isNull("categories")) {
            Object obj = json.opt("categories");
            if (obj instanceof JSONObject) {
                JSONObject objs = (JSONObject) obj;
                Iterator<String> it = objs.keys();
                while(it.hasNext()){
                    String key = it.next();
                    // Each nested Category runs its own "_t" check whatever this object's noCheck
                    // is. A value that is not an object makes optJSONObject return null, which
                    // yields an empty Category.
                    Category o = new Category(objs.optJSONObject(key));
                   // A key that is not a decimal integer makes parseInt throw
                   // NumberFormatException out of init.
                   categories.put(Integer.parseInt(key),o);
                }
            } else if (obj instanceof JSONArray) {
                JSONArray objs = (JSONArray) obj;
                for (int i = 0; i < objs.length(); i++) {
                    Category o = new Category(objs.optJSONObject(i));
                    // The array index becomes the key, so an array of two categories ends up under
                    // keys 0 and 1.
                    categories.put(i, o);
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Keys 0 and 1 are written as {"0":{...},"1":{...}}, so array input comes back out as an
        // object.
        JSONObject list = new JSONObject();
        for (Map.Entry<Integer, Category> entry : categories.entrySet()) {
            list.put(entry.getKey().toString(),entry.getValue().toJSON());
        }
        json.put("categories", list);
        return json;
    }
}
