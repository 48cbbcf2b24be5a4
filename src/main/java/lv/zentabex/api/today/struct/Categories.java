/*
 * Holds a list of Category objects read from and written to org.json objects. The JSON
 * constructors call init, which throws on a mismatched "_t" unless noCheck is set. init then
 * builds one Category per element of the "categories" array. cast builds a Categories only for
 * code 559 and returns null otherwise. toJSON serializes each category into a fresh array under
 * "categories".
 */
package lv.zentabex.api.today.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Categories extends ApiStruct {
    /**
     * Starts as an empty list, so a Categories built without JSON still serializes as
     * "categories":[] and init only ever appends.
     */
    public List<Category> categories = new ArrayList<>();
    public boolean noCheck = false;

    public Categories() {
        super();
        this._T = 559;
        this._CL = "Today__Categories";
    }

    public Categories(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 559;
        this._CL = "Today__Categories";
        this.noCheck = noCheck;
        init(obj);
    }

    public Categories(JSONObject obj) throws Exception {
        super();
        this._T = 559;
        this._CL = "Today__Categories";
        init(obj);
    }

    public static Categories cast(JSONObject obj) throws Exception {
        Categories retObj = null;
        if (obj != null && obj.has("_t")) {
            int tCode = obj.optInt("_t");
            switch (tCode) {
                case 559:
                    retObj = new Categories(obj);
                    break;
                default:
                    return null;
            }
        }

        return retObj;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (!noCheck) {
                if (obj.has("_t")) {
                    if (obj.optInt("_t") != this._T) {
                        // Only a present "_t" that differs from 559 is rejected; an object with no
                        // "_t" passes, and noCheck skips the test entirely.
                        throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                    }
                }
            }
            if (obj.has("categories")) {
                if (!obj.isNull("categories")) {
                    JSONArray array = obj.optJSONArray("categories");
                    for (int i = 0; i < array.length(); i++) {
                        // Each element goes through the one-argument Category constructor rather
                        // than a cast, so any exception that constructor throws for an element
                        // stops the whole init and propagates to the caller.
                        this.categories.add(new Category(array.optJSONObject(i)));
                    }
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);
            // Serialization walks the list in order, so output element order matches the order in
            // which init appended the categories.
            JSONArray _categoriesArray = new JSONArray();
            for (Category category : categories) {
                _categoriesArray.put(category.toJSON());
            }
            obj.put("categories", _categoriesArray);

        return obj;
    }
}
