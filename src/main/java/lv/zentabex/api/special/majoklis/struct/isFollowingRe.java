/*
 * Holds the follow and say flags read from an isFollowing reply and converts them to and from
 * JSON. Each JSON constructor sets the type fields before init compares "_t" against them.
 */
package lv.zentabex.api.special.majoklis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class isFollowingRe extends ApiStruct {
    public Boolean follow;
    public Boolean say;
    public boolean noCheck;

    public isFollowingRe() {
        noCheck = false;
        _T = 1758;
        _CL = "Special\\Majoklis__isFollowingRe";
    }

    public isFollowingRe(JSONObject json, boolean noTypeCheck) throws Exception {
        _T = 1758;
        _CL = "Special\\Majoklis__isFollowingRe";
        this.noCheck = noTypeCheck;
        init(json);
    }

    public isFollowingRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 1758;
        _CL = "Special\\Majoklis__isFollowingRe";
        init(json);
    }

    /**
     * Unlike init, a missing "_t" gives null here; only an exact 1758 yields an object.
     */
    public static isFollowingRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1758)
                return null;
            return new isFollowingRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        // Skipped when noCheck is set or "_t" is absent; {"_t":1759} throws with a message naming
        // 1758.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Missing and JSON-null keys both give null; a non-boolean value such as "x" gives false
        // through optBoolean.
        this.follow = json.isNull("follow") ? null : json.optBoolean("follow");
        this.say = json.isNull("say") ? null : json.optBoolean("say");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("follow", follow);
        json.put("say", say);
        return json;
    }
}
