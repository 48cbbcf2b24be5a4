/*
 * Holds a follow-state reply as a map from Integer to Boolean. init reads "following" either as an
 * object keyed by numeric strings or as an array, and toJSON writes the map back as an object
 * under type 190. noCheck turns off the "_t" check in init.
 */
package lv.zentabex.api.friends.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FollowingRe extends ApiStruct {

    /**
     * Only the two-argument constructor sets this flag, and it does so before init runs, so the
     * check in init sees the new value.
     */
    public boolean noCheck = false;

    public FollowingRe() {
        this._T = 190;
        this._CL = "Friends__FollowingRe";
    }

    public FollowingRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 190;
        this._CL = "Friends__FollowingRe";
        this.noCheck = noCheck;
        init(json);
    }

    public FollowingRe(JSONObject json) throws Exception {
        this._T = 190;
        this._CL = "Friends__FollowingRe";
        init(json);
    }

    /**
     * Returns null for a null object, a missing "_t" or a "_t" other than 190, so a caller gets
     * null instead of the type-mismatch exception.
     */
    public static FollowingRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 190) {
                return new FollowingRe(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {
            // A missing "_t" passes this check; only a present value that differs from _T throws.
            if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
            if (json.has("following") && !json.isNull("following")) {
                Object o = json.opt("following");
                if (o instanceof JSONObject) {
                    JSONObject childJson = (JSONObject) o;
                    Iterator<String> keys = childJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (childJson.isNull(key)) {
                            // parseInt throws NumberFormatException for a non-numeric key, which
                            // aborts init and leaves the map only partly filled.
                            following.put(Integer.parseInt(key), null);
                        } else {
                            // optBoolean gives false for a value that is neither a boolean nor a
                            // "true"/"false" string. For example, {"12": 1} stores 12→false.
                            following.put(Integer.parseInt(key), childJson.optBoolean(key));
                        }
                    }
                } else if (o instanceof JSONArray) {
                    JSONArray usersJsonArray = (JSONArray) o;
                    for (int i = 0; i < usersJsonArray.length(); i++) {
                        if (usersJsonArray.isNull(i)) {
                            // In array form the key is the position in the array, not an id. For
                            // example, [true, null] gives 0→true and 1→null.
                            following.put(i, null);
                        } else {
                            following.put(i, usersJsonArray.optBoolean(i));
                        }
                    }
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        JSONObject following_json = new JSONObject();
        for (Map.Entry<Integer, Boolean> entry : following.entrySet()) {
            // put removes the key when the value is null, so entries mapped to null do not appear
            // in the written object.
            following_json.put(entry.getKey().toString(), entry.getValue());
        }
        json.put("following", following_json);

        return json;
    }

    /**
     * Following users - key=fid, value=true if user is friend, null if not
     */
    public Map<Integer, Boolean> following = new HashMap<>();
}
