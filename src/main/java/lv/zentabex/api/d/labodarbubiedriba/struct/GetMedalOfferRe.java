/*
 * Holds the medal-offer result, a single yes/no flag, and converts it from and to JSON. init
 * rejects a differing "_t" unless noCheck is set, while cast returns null when "_t" is absent or
 * differs.
 */
package lv.zentabex.api.d.labodarbubiedriba.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMedalOfferRe extends ApiStruct {
    public Boolean offer;
    public boolean noCheck;

    public GetMedalOfferRe() {
        _T = 1002;
        _CL = "D\\Labodarbubiedriba__GetMedalOfferRe";
    }

    public GetMedalOfferRe(JSONObject jSonObj) throws Exception {
        this(jSonObj, false);
    }

    public GetMedalOfferRe(JSONObject jSonObj, boolean noCheck) throws Exception {
        _T = 1002;
        _CL = "D\\Labodarbubiedriba__GetMedalOfferRe";
        this.noCheck = noCheck;
        init(jSonObj);
    }

    public static GetMedalOfferRe cast(JSONObject jSonObj) throws Exception {
        if (jSonObj == null || !jSonObj.has("_t")) {
            return null;
        }
        if (jSonObj.optInt("_t") != 1002) {
            return null;
        }
        return new GetMedalOfferRe(jSonObj);
    }

    public void init(JSONObject jSonObj) throws Exception {
        if (jSonObj == null) {
            return;
        }
        if (!noCheck && jSonObj.has("_t") && jSonObj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // offer stays null when the key is absent or JSON null, so callers can tell "no answer"
        // apart from false.
        offer = jSonObj.isNull("offer") ? null : jSonObj.optBoolean("offer");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSonObj = super.toJSON();
        jSonObj.put("_t", _T);
        // A null offer is dropped from the output by put rather than written as null.
        jSonObj.put("offer", offer);
        return jSonObj;
    }
}
