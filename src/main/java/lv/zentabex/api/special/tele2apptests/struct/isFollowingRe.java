/*
 * Reads a typed response holding one nullable boolean from a JSONObject and writes it back. Each
 * constructor sets the type code before init compares the input's "_t" with it. cast returns null
 * for null input, a missing "_t" or another code, while init throws on a mismatch unless noCheck
 * is set.
 */
package lv.zentabex.api.special.tele2apptests.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class isFollowingRe extends ApiStruct {
    public Boolean follow;
    public boolean noCheck = false;

    public isFollowingRe(JSONObject json, boolean noCheck) throws Exception {
        // Assigned before init runs, because init reads it to decide whether to skip the "_t"
        // check.
        this.noCheck = noCheck;
        _T = 2317;
        _CL = "Special\\Tele2apptests__isFollowingRe";
        init(json);
    }

    public isFollowingRe(JSONObject json) throws Exception {
        _T = 2317;
        _CL = "Special\\Tele2apptests__isFollowingRe";
        init(json);
    }

    public isFollowingRe() {
        _T = 2317;
        _CL = "Special\\Tele2apptests__isFollowingRe";
    }

    public static isFollowingRe cast(JSONObject json) throws Exception {
        if(json == null) return null;
        isFollowingRe response = null;
        if(json.has("_t")) {
            if(json.optInt("_t") != 2317)
                return null;
            response = new isFollowingRe(json);
        }
        return response;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing key or a JSON null gives null rather than false, so callers can tell "unknown"
        // from "not following".
        follow = json.isNull("follow")? null : json.optBoolean("follow");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("follow", follow);
        return json;
    }

}
