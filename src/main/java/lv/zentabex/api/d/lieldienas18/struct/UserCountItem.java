/*
 * Parses and serializes a pair of a count and a user object, tagged 3801. Constructors call init,
 * cast filters on the "_t" tag and returns null on a mismatch, and toJSON writes the tag and both
 * fields.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserCountItem {
 * 	count => int
 * 	user => User
 * }
 */
public class UserCountItem extends ApiStruct {
    public Integer count;
    public lv.zentabex.api.users.struct.User user; //Nullable

    public boolean noCheck = false;

    public UserCountItem() {
        _T = 3801;
        _CL = "D\\Lieldienas18__UserCountItem";
    }

    public UserCountItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 3801;
        _CL = "D\\Lieldienas18__UserCountItem";
        this.noCheck = noCheck;
        init(json);
    }

    public UserCountItem(JSONObject json) throws Exception {
        _T = 3801;
        _CL = "D\\Lieldienas18__UserCountItem";
        init(json);
    }

    public static UserCountItem cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 3801) return null;
        return new UserCountItem(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        // With noCheck false, a present "_t" other than 3801 throws; an absent tag is accepted.
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Defaults to 0 when "count" is missing or not numeric.
        count = json.optInt("count");

        if (json.has("user") && !json.isNull("user"))
            user = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("user"));

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("count", count);

        // A null user drops the key, because put with a null value removes the mapping.
        if (user == null) json.put("user", user);
        else json.put("user", user.toJSON());

        return json;
    }

}
