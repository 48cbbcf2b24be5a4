/*
 * Represents one category as a numeric cat code and a title under type code 335. CategoriesRe
 * builds one per array element through the one-argument constructor; init checks _t and then reads
 * both fields, and toJSON writes them back with the tag.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public Category(){
        this._T = 335;
        this._CL = "App__Category";
    }

    public Category(JSONObject re, boolean noCheck) throws Exception {
        this._T = 335;
        this._CL = "App__Category";
        this.noCheck = noCheck;
        init(re);
    }

    public Category(JSONObject re) throws Exception {
        this._T = 335;
        this._CL = "App__Category";
        init(re);
    }

    public static Category cast(JSONObject json) throws Exception {
        Category v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 335){return null;}
            v = new Category(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt turns a missing or non-numeric cat into 0, so cat is never null once init has run
        // on a non-null object.
        this.cat = json.optInt("cat");
        // title changes only when present and non-null, so a fresh object keeps null.
        if(json.has("title") && !json.isNull("title")){this.title = json.optString("title", null);}
    }

    public Integer cat;
    public String title;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("cat", cat);

        json.put("title", title);

        return json;
    }

}
