/*
 * Holds the result of a claim: a success flag plus an info text, a link and its label, converted
 * to and from org.json. init checks the "_t" tag against 1092 unless noCheck is set, and toJSON
 * writes back every field that is not null.
 */
package lv.zentabex.api.d.xmas15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ClaimRe extends ApiStruct {

    public String infoText;
    public String link;
    public String linkText;
    public Boolean ok;
    public boolean noCheck = false;

    public ClaimRe(){
        _T = 1092;
        _CL = "D\\Xmas15__ClaimRe";
    }

    public ClaimRe(JSONObject json, boolean nonStrictCheck) throws Exception {
        _T = 1092;
        _CL = "D\\Xmas15__ClaimRe";
        noCheck = nonStrictCheck;
        init(json);
    }

    public ClaimRe(JSONObject json) throws Exception {
        _T = 1092;
        _CL = "D\\Xmas15__ClaimRe";
        init(json);
    }

    /**
     * Returns null for a null object, a missing tag, or a tag other than 1092.
     */
    public static ClaimRe cast(JSONObject json) throws Exception {
        ClaimRe object = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1092) return null;
            object = new ClaimRe(json);
        }
        return object;
    }

    /**
     * The texts keep their earlier values when their keys are missing, so repeated init calls
     * never clear a previously read string.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("infoText") && !json.isNull("infoText"))
            infoText = json.optString("infoText", null);
        if (json.has("link") && !json.isNull("link"))
            link = json.optString("link", null);
        if (json.has("linkText") && !json.isNull("linkText"))
            linkText = json.optString("linkText", null);
        // Null when "ok" is missing or JSON null, so a reply without it cannot be read as a
        // failure.
        ok = json.isNull("ok") ? null : json.optBoolean("ok");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null strings are left out of the output instead of being written as JSON null.
        json.put("infoText", infoText);
        json.put("link", link);
        json.put("linkText", linkText);
        json.put("ok", ok);

        return json;
    }
}
