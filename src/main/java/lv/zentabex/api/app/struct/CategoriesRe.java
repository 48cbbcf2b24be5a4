/*
 * Holds a reply of type code 333 as a list of Category objects. init validates _t unless noCheck
 * is set, then wraps each element of the categories array in a Category, whose own constructor
 * checks against 335. toJSON serialises each Category and writes the array.
 */
package lv.zentabex.api.app.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoriesRe extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public CategoriesRe(){
        this._T = 333;
        this._CL = "App__CategoriesRe";
    }

    public CategoriesRe(JSONObject re, boolean noCheck) throws Exception {
        this._T = 333;
        this._CL = "App__CategoriesRe";
        this.noCheck = noCheck;
        init(re);
    }

    public CategoriesRe(JSONObject re) throws Exception {
        this._T = 333;
        this._CL = "App__CategoriesRe";
        init(re);
    }

    public static CategoriesRe cast(JSONObject json) throws Exception {
        CategoriesRe v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 333){return null;}
            v = new CategoriesRe(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or JSON-null categories key leaves the list as it was; any entries found are
        // appended, not substituted.
        if(json.has("categories"))if(!json.isNull("categories")){
            JSONArray ar = json.optJSONArray("categories");
            for(int i=0; i<ar.length(); i++){
                // The one-argument Category constructor is used, so an element tagged with another
                // type throws and aborts the whole parse.
                this.categories.add(new Category(ar.optJSONObject(i)));
            }
        }
    }

    public List<Category> categories = new ArrayList<Category>();

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // Always emits the array, as [] for an empty list, so readers always find the key.
        JSONArray ar;
        ar = new JSONArray();
        for(Category v : this.categories){
            ar.put(v.toJSON());
        }
        json.put("categories", ar);

        return json;
    }

}
