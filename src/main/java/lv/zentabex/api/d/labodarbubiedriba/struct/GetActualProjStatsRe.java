/*
 * Holds the project-stats result, two integer counts, and converts it from and to JSON. The
 * constructors set the type number before calling init, which rejects a differing "_t" unless
 * noCheck is set. cast instead returns null when "_t" is missing or differs.
 */
package lv.zentabex.api.d.labodarbubiedriba.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetActualProjStatsRe extends ApiStruct {
    public Integer donationAmount;
    public Integer memberCount;
    public boolean noCheck;

    public GetActualProjStatsRe() {
        _T = 987;
        _CL = "D\\Labodarbubiedriba__GetActualProjStatsRe";
    }

    public GetActualProjStatsRe(JSONObject jSonObj) throws Exception {
        this(jSonObj, false);
    }

    public GetActualProjStatsRe(JSONObject jSonObj, boolean noCheck) throws Exception {
        _T = 987;
        _CL = "D\\Labodarbubiedriba__GetActualProjStatsRe";
        this.noCheck = noCheck;
        init(jSonObj);
    }

    public static GetActualProjStatsRe cast(JSONObject jSonObj) throws Exception {
        if (jSonObj == null || !jSonObj.has("_t")) {
            return null;
        }
        if (jSonObj.optInt("_t") != 987) {
            return null;
        }
        return new GetActualProjStatsRe(jSonObj);
    }

    public void init(JSONObject jSonObj) throws Exception {
        if (jSonObj == null) {
            return;
        }
        if (!noCheck && jSonObj.has("_t") && jSonObj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt gives 0 for a missing or non-numeric value, so both counts are non-null after
        // init; for example, {"memberCount":"x"} gives memberCount 0.
        donationAmount = jSonObj.optInt("donationAmount");
        memberCount = jSonObj.optInt("memberCount");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSonObj = super.toJSON();
        jSonObj.put("_t", _T);
        // A null field, possible only when the object was built without JSON, goes to put, which
        // drops the key rather than writing null.
        jSonObj.put("donationAmount", donationAmount);
        jSonObj.put("memberCount", memberCount);
        return jSonObj;
    }
}
