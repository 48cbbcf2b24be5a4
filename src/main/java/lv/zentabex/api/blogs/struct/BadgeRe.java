/*
 * Wraps one badge count carried in a JSON object whose "_t" tag is 2175, reading it in init and
 * writing it back in toJSON; each constructor sets the tag before init runs, because init compares
 * against it.
 */
package lv.zentabex.api.blogs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class BadgeRe extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   Badge count
**/
    public Integer count;

    public BadgeRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 2175;
        this._CL = "Blogs__BadgeRe";
        this.noCheck = noCheck;
        init(json);
    }

    public BadgeRe(JSONObject json) throws Exception {
        super();
        this._T = 2175;
        this._CL = "Blogs__BadgeRe";
        init(json);
    }

    public BadgeRe() {
        super();
        this._T = 2175;
        this._CL = "Blogs__BadgeRe";
    }

    /**
     * Gives null instead of throwing when json is null, lacks "_t" or carries another tag.
     */
    public static BadgeRe cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2175) return new BadgeRe(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing or non-numeric count reads as 0, so count is never null after init.
        count = json.optInt("count");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        return json;
    }
}
