/*
 * Pairs a User with that user's follow and notify flags for a blog, parsed from JSON tagged 1929
 * and written back with the nested user handed to User's own toJSON.
 */
package lv.zentabex.api.blogs.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Follower extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   User follows blog
**/
    public Boolean follow;

/**
*   User receives notifications for the blog posts
**/
    public Boolean notify;

/**
*   User
**/
    public User user;

    public Follower(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1929;
        this._CL = "Blogs__Follower";
        this.noCheck = noCheck;
        init(json);
    }

    public Follower(JSONObject json) throws Exception {
        super();
        this._T = 1929;
        this._CL = "Blogs__Follower";
        init(json);
    }

    public Follower() {
        super();
        this._T = 1929;
        this._CL = "Blogs__Follower";
    }

    public static Follower cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1929) return new Follower(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Flags stay null when missing or JSON null, so a caller that unboxes them must first test
        // for null.
        follow = json.isNull("follow") ? null : json.optBoolean("follow");
        notify = json.isNull("notify") ? null : json.optBoolean("notify");
        // The nested object goes through User.cast, so user holds whatever that returns; an absent
        // or JSON-null "user" key leaves it null.
        if (json.has("user") && !json.isNull("user")) user = User.cast( json.optJSONObject("user") );
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("follow", follow);
        json.put("notify", notify);
        // Putting null removes the key, so a Follower without a user is written with no "user"
        // entry; toJSON is called only on a non-null user.
        if (user == null) json.put("user", user);
        else json.put("user", user.toJSON() );
        return json;
    }
}
