/*
 * Carries whether a user follows a blog and gets its notifications, read from and written to JSON
 * tagged 1891 through the usual constructor, init and toJSON path.
 */
package lv.zentabex.api.blogs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowRe extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   Should be true, if user follows blog. Otherwise - false
**/
    public Boolean following;

/**
*   Should be true, if user receives notifications. Otherwise - false
**/
    public Boolean notify;

    public FollowRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1891;
        this._CL = "Blogs__FollowRe";
        this.noCheck = noCheck;
        init(json);
    }

    public FollowRe(JSONObject json) throws Exception {
        super();
        this._T = 1891;
        this._CL = "Blogs__FollowRe";
        init(json);
    }

    public FollowRe() {
        super();
        this._T = 1891;
        this._CL = "Blogs__FollowRe";
    }

    /**
     * Only a "_t" of 1891 builds an object; any other input, untagged ones included, gives null.
     */
    public static FollowRe cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1891) return new FollowRe(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // isNull is true for a missing key as well as for JSON null, so either leaves following
        // null; a present value that org.json cannot read as a boolean gives false.
        following = json.isNull("following") ? null : json.optBoolean("following");
        notify = json.isNull("notify") ? null : json.optBoolean("notify");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null flag is dropped from the output by org.json's put, so three states round-trip:
        // true, false and absent.
        json.put("following", following);
        json.put("notify", notify);
        return json;
    }
}
