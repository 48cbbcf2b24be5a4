/*
 * Intro reply holding the follow and isUser flags. The constructors set the type code and _CL
 * name, and the JSON ones call init. init rejects a foreign "_t" unless noCheck is set, then reads
 * both flags. toJSON writes them back next to the type code, and cast returns null when "_t" is
 * absent or other than 1125.
 */
package lv.zentabex.api.d.huaweidavanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {

    public Boolean follow;

    public Boolean isUser;

    public boolean noCheck = false;

    public GetIntroRe() {
        super();
        _T = 1125;
        _CL = "D\\Huaweidavanas__GetIntroRe";
    }

    public GetIntroRe(JSONObject j, boolean noCheck) throws Exception {
        super();
        _T = 1125;
        _CL = "D\\Huaweidavanas__GetIntroRe";
        this.noCheck = noCheck;
        init(j);
    }

    public GetIntroRe(JSONObject j) throws Exception {
        super();
        _T = 1125;
        _CL = "D\\Huaweidavanas__GetIntroRe";
        init(j);
    }

    public static GetIntroRe cast(JSONObject j) throws Exception {
        GetIntroRe result = null;

        if (j != null && j.has("_t")) {
            if (j.optInt("_t") != 1125) return null;
            result = new GetIntroRe(j);
        }

        return result;
    }

    public void init(JSONObject j) throws Exception {
        if (j != null) {
            // Throws only when "_t" is present and differs from 1125; a reply lacking "_t" is
            // accepted as this type.
            if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // isNull is true for both an absent key and JSON null, so either leaves the flag null.
            // Otherwise optBoolean gives true for a boolean true or the string "true" in any case,
            // and false for anything else, such as 1.
            follow = ((j.isNull("follow") ? null : j.optBoolean("follow")));
            isUser = ((j.isNull("isUser") ? null : j.optBoolean("isUser")));
        }
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        // A null flag is dropped from the output, so an unknown state and a missing key look the
        // same when serialised.
        j.put("follow", follow);
        j.put("isUser", isUser);

        return j;
    }

}
