package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a blog search through GetFeed's request and reply handling. It adds the query text and the
 * optional blog, category and friends filters. Any filter left null is omitted.
 */
public class Search extends GetFeed {

    public Search() {
        _T = 1955;
        _CL = "Blogs__Search";
    }

    /**
     * Bloga id filtra veikšanai
     */
    @Nullable
    public Integer blogId;

    /**
     * Post category id filtra veikšanai
     */
    @Nullable
    public Integer cat;

    /**
     * Draugu filtra veikšanai
     */
    @Nullable
    public Boolean friends;

    /**
     * Meklēšanas teksts
     */
    public String query;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Because this runs after super.toJSON(), it replaces GetFeed's "_t" so the request is
        // sent as a search.
        json.put("_t", _T);
        json.put("blogId", blogId);
        json.put("cat", cat);
        json.put("friends", friends);
        // query has no @Nullable mark, but a null query is still dropped from the JSON.
        json.put("query", query);
        return json;
    }
}
