/*
 * Converts a record tagged 2946, holding a rank, its name and a uid, to and from JSON. cast or a
 * constructor passes the object to init, which checks "_t" and then copies the keys, and toJSON
 * writes them back with the tag.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Winner extends ApiStruct {

    public boolean noCheck = false;

    public Integer rank;
    public String rankName;
    public Integer uid;

    public Winner() {
        super();
        _T = 2946;
        _CL = "D\\Kugukaujas__Winner";
    }

    public Winner(JSONObject json, boolean noCheck) throws Exception {
        _T = 2946;
        _CL = "D\\Kugukaujas__Winner";
        this.noCheck = noCheck;
        init(json);
    }

    public Winner(JSONObject json) throws Exception {
        super();
        _T = 2946;
        _CL = "D\\Kugukaujas__Winner";
        init(json);
    }

    /**
     * Returns null for a null object, a missing "_t" or any other tag value, so callers can probe
     * an unknown object without catching.
     */
    public static Winner cast(JSONObject json) throws Exception {
        if ((json == null) || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 2946) {
            return null;
        }
        return new Winner(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck) {
            if ((json.has("_t")) && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A missing rank or uid reads as 0, while rankName stays as it was unless the key holds a
        // non-null value.
        rank = json.optInt("rank");
        if (json.has("rankName") && !json.isNull("rankName")) rankName = json.optString("rankName", null);
        uid = json.optInt("uid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("rank", rank);
        json.put("rankName", rankName);
        json.put("uid", uid);
        return json;
    }
}
