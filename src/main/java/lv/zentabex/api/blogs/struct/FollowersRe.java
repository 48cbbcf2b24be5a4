/*
 * Holds one page of blog followers together with the total count and page count, read from JSON
 * tagged 1930. init fills count, then the items list through the Follower constructor, then pgs;
 * toJSON writes them back in the same order.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FollowersRe extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   Total number of followers
**/
    public Integer count;

/**
*   Followers
**/
    public List<Follower> items = new ArrayList<Follower>();

/**
*   Total number of pages
**/
    public Integer pgs;

    public FollowersRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1930;
        this._CL = "Blogs__FollowersRe";
        this.noCheck = noCheck;
        init(json);
    }

    public FollowersRe(JSONObject json) throws Exception {
        super();
        this._T = 1930;
        this._CL = "Blogs__FollowersRe";
        init(json);
    }

    public FollowersRe() {
        super();
        this._T = 1930;
        this._CL = "Blogs__FollowersRe";
    }

    public static FollowersRe cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1930) return new FollowersRe(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt turns a missing or non-numeric count into 0, so an absent total cannot be told
        // apart from a real zero.
        count = json.optInt("count");
        if (json.has("items") && !json.isNull("items")) {
            JSONArray itemsJSON = json.optJSONArray("items");
            for (int i = 0; i < itemsJSON.length(); i++) {
                // Each Follower runs its own tag check regardless of this object's noCheck, so a
                // mistagged entry throws out of init after count is set but before pgs is read.
                items.add( new Follower(itemsJSON.optJSONObject(i)) );
            }
        }
        // Like count, pgs defaults to 0 when absent.
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        JSONArray itemsJSON = new JSONArray();
        for (Follower pr : items)
        {
            itemsJSON.put(pr.toJSON());
        }
        // items is written as [] when the list is empty.
        json.put("items", itemsJSON);
        json.put("pgs", pgs);
        return json;
    }
}
