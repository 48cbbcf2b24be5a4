/*
 * Holds the nullable follower flag read from a GetIntro reply and converts it to and from JSON;
 * each JSON constructor sets the type fields before init compares "_t" against them.
 */
package lv.zentabex.api.special.lbt18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {
    public Boolean follower;
    public boolean noCheck;

    public GetIntroRe() {
        noCheck = false;
        _T = 3893;
        _CL = "Special\\Lbt18__GetIntroRe";
    }

    public GetIntroRe(JSONObject json, boolean noTypeCheck) throws Exception {
        _T = 3893;
        _CL = "Special\\Lbt18__GetIntroRe";
        this.noCheck = noTypeCheck;
        init(json);
    }

    public GetIntroRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 3893;
        _CL = "Special\\Lbt18__GetIntroRe";
        init(json);
    }

    /**
     * Unlike init, a missing "_t" gives null here; only an exact 3893 yields an object.
     */
    public static GetIntroRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 3893)
                return null;
            return new GetIntroRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        // Skipped when noCheck is set or "_t" is absent; {"_t":3894} throws with a message naming
        // 3893.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        this.follower = json.isNull("follower") ? null : json.optBoolean("follower");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null follower leaves the key out, since org.json removes a key that is put with null.
        json.put("follower", follower);
        return json;
    }
}
