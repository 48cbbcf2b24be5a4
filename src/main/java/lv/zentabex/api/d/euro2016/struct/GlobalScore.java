/*
 * Holds a score summary of wire type 1941: points plus a place among friends and a global place,
 * all integers. init checks "_t" unless noCheck is set and reads the three numbers; toJSON writes
 * them with "_t" onto the JSON built by ApiStruct.
 */
package lv.zentabex.api.d.euro2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalScore extends ApiStruct {

    public Integer placeFriends;
    public Integer placeGlobal;
    public Integer points;
    public boolean noCheck = false;

    public GlobalScore() {
        _T = 1941;
        _CL = "D\\Euro2016__GlobalScore";
    }

    public GlobalScore(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 1941;
        _CL = "D\\Euro2016__GlobalScore";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GlobalScore(JSONObject jsonObject) throws Exception {
        _T = 1941;
        _CL = "D\\Euro2016__GlobalScore";
        init(jsonObject);
    }

    /**
     * Yields null for null input, for input without "_t", or for a different "_t". A match builds
     * the object through the one-argument constructor, so init checks the code again.
     */
    public static GlobalScore cast(JSONObject jsonObject) throws Exception {
        GlobalScore impl = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t", 0) == 1941) {
                impl = new GlobalScore(jsonObject);
            } else {
                return null;
            }
        }
        return impl;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck) {
            if (jsonObject.has("_t") && jsonObject.optInt("_t", 0) != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // optInt turns a missing or non-numeric value into 0, so a reply without "placeFriends"
        // reads as place 0, and toJSON writes 0 instead of leaving the key out.
        placeFriends = jsonObject.optInt("placeFriends");
        placeGlobal = jsonObject.optInt("placeGlobal");
        points = jsonObject.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("placeFriends", placeFriends);
        json.put("placeGlobal", placeGlobal);
        json.put("points", points);
        return json;
    }
}
