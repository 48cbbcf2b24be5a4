/*
 * Holds BizFeed entries read from the "feeds" array of a JSON object tagged 1962 and rebuilds that
 * array in toJSON, leaving each element's parsing and tag check to BizFeed.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BizFeeds extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   Company feeds
**/
    public List<BizFeed> feeds = new ArrayList<BizFeed>();

    public BizFeeds(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1962;
        this._CL = "Blogs__BizFeeds";
        this.noCheck = noCheck;
        init(json);
    }

    public BizFeeds(JSONObject json) throws Exception {
        super();
        this._T = 1962;
        this._CL = "Blogs__BizFeeds";
        init(json);
    }

    public BizFeeds() {
        super();
        this._T = 1962;
        this._CL = "Blogs__BizFeeds";
    }

    public static BizFeeds cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1962) return new BizFeeds(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // The list is appended to, not replaced, so calling init again on the same object adds the
        // feeds a second time.
        if (json.has("feeds") && !json.isNull("feeds")) {
            JSONArray feedsJSON = json.optJSONArray("feeds");
            for (int i = 0; i < feedsJSON.length(); i++) {
                // Elements are built without noCheck, so a mistagged element throws and aborts
                // init even when this object skips its own check; a non-object element arrives as
                // null and yields a BizFeed with no fields set.
                feeds.add( new BizFeed(feedsJSON.optJSONObject(i)) );
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray feedsJSON = new JSONArray();
        for (BizFeed pr : feeds)
        {
            feedsJSON.put(pr.toJSON());
        }
        // An empty list is still written, as [].
        json.put("feeds", feedsJSON);
        return json;
    }
}
