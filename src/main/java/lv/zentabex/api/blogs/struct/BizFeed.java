/*
 * Maps a feed entry's id and title to and from JSON tagged 1961, along the same construct, cast,
 * init and toJSON path as the other structs here.
 */
package lv.zentabex.api.blogs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class BizFeed extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   Id of feed
**/
    public Integer id;

/**
*   Title of feed
**/
    public String title;

    public BizFeed(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1961;
        this._CL = "Blogs__BizFeed";
        this.noCheck = noCheck;
        init(json);
    }

    public BizFeed(JSONObject json) throws Exception {
        super();
        this._T = 1961;
        this._CL = "Blogs__BizFeed";
        init(json);
    }

    public BizFeed() {
        super();
        this._T = 1961;
        this._CL = "Blogs__BizFeed";
    }

    public static BizFeed cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1961) return new BizFeed(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // Only a present "_t" that differs is rejected, and only when noCheck is false; untagged
        // objects pass.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        id = json.optInt("id");
        // title is left untouched when the key is absent or JSON null, so it stays null on a fresh
        // object, while id in the same case falls back to 0.
        if (json.has("title") && !json.isNull("title")) title = json.optString("title", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        // With org.json, putting a null value removes the key, so a null title is left out of the
        // output.
        json.put("title", title);
        return json;
    }
}
