/*
 * Holds two optional flags, follow and needJaniText, which init fills from JSON after a type check
 * against _T. cast builds an instance only for a matching "_t", and toJSON writes the flags back
 * together with _T.
 */
package lv.zentabex.api.special.izgarsovasaru.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {
    /**
     * When true, init skips the "_t" comparison.
     */
    public boolean noCheck = false;
    public Boolean follow;
    public Boolean needJaniText;
    public GetIntroRe() {
        _T = 3153;
        _CL = "Special\\Izgarsovasaru__GetIntroRe";
    }

    public GetIntroRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3153;
        _CL = "Special\\Izgarsovasaru__GetIntroRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetIntroRe(JSONObject json) throws Exception {
        _T = 3153;
        _CL = "Special\\Izgarsovasaru__GetIntroRe";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        // Only a "_t" that is present and differs from _T throws; a missing "_t" passes, and
        // noCheck turns the check off.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+ _T +"; Check your API SDK version!!!");
        }

        // isNull is true for a missing key or a JSON null, so either one leaves the flag null;
        // otherwise optBoolean gives true or false.
        follow = json.isNull("follow") ? null : json.optBoolean("follow");
        needJaniText = json.isNull("needJaniText") ? null : json.optBoolean("needJaniText");
    }

    public static GetIntroRe cast(JSONObject json) throws Exception {
        if(json == null) return null;

        if(json.has("_t")) {
            switch (json.optInt("_t")) {
                case 3153:
                    return new GetIntroRe(json);

                default:
                    return null;
            }
        }

        return null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("follow", follow);
        json.put("needJaniText", needJaniText);
        return json;
    }
}
