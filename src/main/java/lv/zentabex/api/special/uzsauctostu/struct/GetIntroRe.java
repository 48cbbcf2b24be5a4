/*
 * Holds the parsed GetIntro reply, one nullable follow flag read in init and written by toJSON;
 * init rejects JSON whose _t differs from 2624 unless noCheck is set.
 */
package lv.zentabex.api.special.uzsauctostu.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {

    public boolean noCheck = false;

    public Boolean follow;

    public GetIntroRe() {
        _T        = 2624;
        _CL = "Special\\Uzsauctostu__GetIntroRe";
    }

    /**
     * Returns null, not an exception, when json is null or its _t is missing or not 2624.
     */
    public static GetIntroRe cast(JSONObject json) throws Exception {
        GetIntroRe item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2624) {
                item = new GetIntroRe(json);
            }
        }

        return item;
    }

    public GetIntroRe(JSONObject json, boolean noCheck) throws Exception {
        _T        = 2624;
        _CL = "Special\\Uzsauctostu__GetIntroRe";
        // Must be set before init, because init reads noCheck to decide whether to check _t.
        this.noCheck = noCheck;
        init(json);
    }

    public GetIntroRe(JSONObject json) throws Exception {
        _T        = 2624;
        _CL = "Special\\Uzsauctostu__GetIntroRe";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck) {
            // A missing _t passes; only a present, different code throws.
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // A missing key or JSON null gives null; otherwise optBoolean yields true for true or
        // "true", else false.
        this.follow = json.isNull("follow") ? null : json.optBoolean("follow");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();
        val.put("_t", _T);
        val.put("follow", follow);
        return val;
    }
}
