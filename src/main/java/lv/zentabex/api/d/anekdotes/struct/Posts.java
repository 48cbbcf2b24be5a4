/*
 * Holds a page of posts plus a flag, converting between JSON and a list of Post objects. init
 * checks the tag, reads the flag and turns each array element into a Post. toJSON serializes each
 * Post back into a fresh array.
 */
package lv.zentabex.api.d.anekdotes.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Posts extends ApiStruct {

    public boolean noCheck = false;
    public Boolean hasAddedPosts;
    /**
     * Starts empty, and init appends to it without clearing, so calling init twice on one instance
     * doubles the entries.
     */
    public List<Post> posts = new ArrayList<>();

    public Posts() {
        _T = 2234;
        _CL = "D\\Anekdotes__Posts";
    }

    public Posts(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 2234;
        _CL = "D\\Anekdotes__Posts";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Posts(JSONObject jsonObject) throws Exception {
        _T = 2234;
        _CL = "D\\Anekdotes__Posts";
        init(jsonObject);
    }

    /**
     * Null or untagged input gives null. A tag other than 2234 also gives null.
     */
    public static Posts cast(JSONObject jsonObject) throws Exception {
        Posts mock = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if ( jsonObject.optInt( "_t" ) == 2234 ) {
                mock = new Posts(jsonObject);
            } else {
                return null;
            }
        }
        return mock;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        hasAddedPosts = jsonObject.isNull("hasAddedPosts") ? null : jsonObject.optBoolean("hasAddedPosts");
        if (jsonObject.has("posts") && !jsonObject.isNull("posts")) {
            JSONArray jsonArray = jsonObject.optJSONArray("posts");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element goes through the one-argument Post constructor, so an element with
                // a mismatched "_t" throws out of init. A non-object element yields null from
                // optJSONObject and becomes a Post with all fields unset.
                posts.add(new Post(jsonArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T );
        jsonObject.put("hasAddedPosts", hasAddedPosts);
        // An empty list is still written as an empty "posts" array rather than being omitted.
        JSONArray tmpArray = new JSONArray();
        for (Post item : posts) {
            tmpArray.put(item.toJSON());
        }
        jsonObject.put("posts", tmpArray);
        return jsonObject;
    }
}
