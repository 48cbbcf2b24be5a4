/*
 * Parses a page of posts tagged with type code 2137, along with the user's added-video count and
 * whether they have added posts, and writes it back. Each element of "posts" becomes a Post
 * through its own constructor, and toJSON serialises them in list order.
 */
package lv.zentabex.api.d.vasarasfestivals.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of posts
 *
 * @var integer $addedVideos Added videos by this user
 * @var boolean $hasAddedPosts Whether user added any posts
 * @var D\Vasarasfestivals__Post[] $posts
 */
public class Posts extends ApiStruct {

    public boolean noCheck = false;
    public Integer addedVideos;
    public Boolean hasAddedPosts;
    /**
     * init appends to this list without clearing it, so calling init twice on one object keeps the
     * earlier posts as well.
     */
    public List<Post> posts = new ArrayList<Post>();

    public Posts() {
        this._T = 2137;
        this._CL = "D\\Vasarasfestivals__Posts";
    }

    public Posts(JSONObject json) throws Exception {
        this._T = 2137;
        this._CL = "D\\Vasarasfestivals__Posts";
        init(json);
    }

    public Posts(JSONObject json, boolean noCheck) throws Exception {
        this._T = 2137;
        this._CL = "D\\Vasarasfestivals__Posts";
        this.noCheck = noCheck;
        init(json);
    }

    public static Posts cast(JSONObject json) throws Exception {
        Posts obj = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 2137)
                return null;
            obj = new Posts(json);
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

        // Gives 0 when "addedVideos" is missing or null, so after parsing a non-null json the
        // count is not null.
        addedVideos = json.optInt("addedVideos");
        hasAddedPosts = json.isNull("hasAddedPosts") ? null : json.optBoolean("hasAddedPosts");
        if (json.has("posts") && !json.isNull("posts")) {
                JSONArray objs = json.optJSONArray("posts");
                for (int i = 0; i < objs.length(); i++) {
                    // Each Post checks its own "_t" even when this object has noCheck set; an
                    // element that is not an object yields an empty Post.
                    Post o = new Post(objs.optJSONObject(i));
                    posts.add(o);
                }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("addedVideos", addedVideos);
        json.put("hasAddedPosts", hasAddedPosts);
        // The "posts" key is written on every call, as [] when the list is empty.
        JSONArray list = new JSONArray();
        for (Post item : posts) {
            list.put(item.toJSON());
        }
        json.put("posts", list);
        return json;
    }
}
