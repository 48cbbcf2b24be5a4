/*
 * Collects the blog categories listed under "categories" in a JSON object tagged 1847; init turns
 * each element into a Category and toJSON turns the list back into an array of their toJSON
 * results.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Categories extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   List of blogs categories
**/
    public List<Category> categories = new ArrayList<Category>();

    public Categories(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1847;
        this._CL = "Blogs__Categories";
        this.noCheck = noCheck;
        init(json);
    }

    public Categories(JSONObject json) throws Exception {
        super();
        this._T = 1847;
        this._CL = "Blogs__Categories";
        init(json);
    }

    public Categories() {
        super();
        this._T = 1847;
        this._CL = "Blogs__Categories";
    }

    public static Categories cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1847) return new Categories(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing or JSON-null "categories" key leaves the list empty rather than null.
        if (json.has("categories") && !json.isNull("categories")) {
            JSONArray categoriesJSON = json.optJSONArray("categories");
            for (int i = 0; i < categoriesJSON.length(); i++) {
                // Each Category is parsed with its own tag check on, whatever noCheck says here,
                // so one mistagged element throws and discards the rest; repeated init calls
                // append duplicates.
                categories.add( new Category(categoriesJSON.optJSONObject(i)) );
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray categoriesJSON = new JSONArray();
        for (Category pr : categories)
        {
            categoriesJSON.put(pr.toJSON());
        }
        // The key is written even when the list is empty, as [], unlike null scalar fields, which
        // org.json drops on put.
        json.put("categories", categoriesJSON);
        return json;
    }
}
