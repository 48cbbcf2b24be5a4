/*
 * Holds what a blog category selector needs: the categories to offer, whether to show the selector
 * and the ids of suggested categories, read from JSON tagged 1842. init fills both lists by
 * appending, Category objects for one and plain integers for the other, and toJSON rebuilds both
 * arrays plus the show flag.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Intro extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   Selector categories
**/
    public List<Category> categories = new ArrayList<Category>();

/**
*   Signals whether Blog category selector should be shown
**/
    public Boolean show;

/**
*   Ids of suggested categories
**/
    public List<Integer> suggestedCategories = new ArrayList<Integer>();

    public Intro(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1842;
        this._CL = "Blogs__Intro";
        this.noCheck = noCheck;
        init(json);
    }

    public Intro(JSONObject json) throws Exception {
        super();
        this._T = 1842;
        this._CL = "Blogs__Intro";
        init(json);
    }

    public Intro() {
        super();
        this._T = 1842;
        this._CL = "Blogs__Intro";
    }

    public static Intro cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1842) return new Intro(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (json.has("categories") && !json.isNull("categories")) {
            JSONArray categoriesJSON = json.optJSONArray("categories");
            for (int i = 0; i < categoriesJSON.length(); i++) {
                // Each Category keeps its own tag check on, so a mistagged entry throws and leaves
                // show and suggestedCategories unread.
                categories.add( new Category(categoriesJSON.optJSONObject(i)) );
            }
        }
        // show is null when missing or JSON null, so it has three states.
        show = json.isNull("show") ? null : json.optBoolean("show");
        if (json.has("suggestedCategories") && !json.isNull("suggestedCategories")) {
            JSONArray suggestedCategoriesJSON = json.optJSONArray("suggestedCategories");
            for (int i = 0; i < suggestedCategoriesJSON.length(); i++) {
                // optInt gives 0 for an element it cannot read as a number, so an array [3, "x",
                // 7] is stored as [3, 0, 7].
                suggestedCategories.add( suggestedCategoriesJSON.optInt(i) );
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
        json.put("categories", categoriesJSON);
        // A null show is omitted by org.json's put rather than written as JSON null.
        json.put("show", show);
        JSONArray suggestedCategoriesJSON = new JSONArray();
        for (Integer pr : suggestedCategories)
        {
            // Entries are written as stored, so a 0 produced from an unreadable input element goes
            // back out as 0.
            suggestedCategoriesJSON.put(pr);
        }
        json.put("suggestedCategories", suggestedCategoriesJSON);
        return json;
    }
}
