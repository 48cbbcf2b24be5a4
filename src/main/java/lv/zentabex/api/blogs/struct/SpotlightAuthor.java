/*
 * Maps a JSON object with _t 1844 to a nullable iFollow flag, a post count and a User, and writes
 * it back. The user is built through User.cast rather than a constructor, and toJSON writes
 * user.toJSON() when a user is set. cast here returns null unless _t is 1844.
 */
package lv.zentabex.api.blogs.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class SpotlightAuthor extends ApiStruct {
    public boolean noCheck = false;

    public Boolean iFollow;
    public Integer posts;
    public User user;

    public SpotlightAuthor() {
        this._T = 1844;
        this._CL = "Blogs__SpotlightAuthor";
    }

    public SpotlightAuthor(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1844;
        this._CL = "Blogs__SpotlightAuthor";
        this.noCheck = noCheck;
        init(json);
    }

    public SpotlightAuthor(JSONObject json) throws Exception {
        this._T = 1844;
        this._CL = "Blogs__SpotlightAuthor";
        init(json);
    }

    public static SpotlightAuthor cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1844) {
            return null;
        }

        return new SpotlightAuthor(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        // A missing or null iFollow stays null, and toJSON then drops it because put with null
        // removes the key. Explicit true and false are kept.
        if (json.isNull("iFollow")) {
            this.iFollow = null;
        } else {
            this.iFollow = json.optBoolean("iFollow");
        }

        // A missing or non-numeric posts value becomes 0.
        this.posts = json.optInt("posts");

        // Only a non-null user value reaches User.cast. A missing or null user leaves the field
        // unchanged, null on a new instance.
        if (json.has("user") && !json.isNull("user")) {
            this.user = User.cast(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("iFollow", this.iFollow);
        obj.put("posts", this.posts);
        if (this.user != null) {
            obj.put("user", this.user.toJSON());
        } else {
            obj.put("user", this.user);
        }

        return obj;
    }
}
