/*
 * Holds the nullable vote count read from a GetCounters reply and converts it to and from JSON;
 * each JSON constructor sets the type fields before init compares "_t" against them.
 */
package lv.zentabex.api.special.latvijasslagerkanals.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    @Nullable
    public Integer voted;
    public boolean noCheck;

    public Counters() {
        noCheck = false;
        _T = 5256;
        _CL = "Special\\Latvijasslagerkanals__Counters";
    }

    public Counters(JSONObject json, boolean noTypeCheck) throws Exception {
        _T = 5256;
        _CL = "Special\\Latvijasslagerkanals__Counters";
        this.noCheck = noTypeCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        noCheck = false;
        _T = 5256;
        _CL = "Special\\Latvijasslagerkanals__Counters";
        init(json);
    }

    /**
     * Unlike init, a missing "_t" gives null here; only an exact 5256 yields an object.
     */
    public static Counters cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5256)
                return null;
            return new Counters(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        // Skipped when noCheck is set or "_t" is absent; {"_t":5255} throws with a message naming
        // 5256.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing key and JSON null both leave voted null, so {} gives null and {"voted":3}
        // gives 3.
        this.voted = json.isNull("voted") ? null : json.optInt("voted");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("voted", voted);
        return json;
    }
}
