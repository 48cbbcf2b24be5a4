/*
 * Carries age_from, age_to, sex and the frfr flag for type 5457 between JSON and public fields.
 * Construction runs the same tag check as the other structs unless noCheck is set. cast returns
 * null for untagged or differently tagged input. toJSON writes back the tag and the four keys,
 * dropping any that are null.
 */
package lv.zentabex.api.d.radibinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    /**
     * #age_from
     * Value may be null
     */
    public Integer age_from;

    /**
     * #age_to
     * Value may be null
     */
    public Integer age_to;

    /**
     * #frfr
     * Value may be null
     */
    public Boolean frfr;

    /**
     * #sex
     * Value may be null
     */
    public Integer sex;

    public boolean noCheck = false;

    public Settings(){
        _T = 5457;
        _CL = "D\\Radibinas__Settings";
    }

    public Settings(JSONObject data, boolean noCheck) throws Exception {
        _T = 5457;
        _CL = "D\\Radibinas__Settings";
        // Assigned first, because init reads it when deciding whether to reject a differing tag.
        this.noCheck = noCheck;
        init(data);
    }

    public Settings(JSONObject data) throws Exception {
        _T = 5457;
        _CL = "D\\Radibinas__Settings";
        init(data);
    }

    public static Settings cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 5457) return null;
            return new Settings(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }

        if (!noCheck) {
            // Throws only when "_t" is present and differs from 5457. An untagged object is
            // accepted.
            if (((data.has("_t")) && (data.optInt("_t") != _T))) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }

        // With both age keys missing, the range reads 0 to 0 because optInt defaults to 0. Of
        // these fields, only frfr can remain null.
        age_from = data.optInt("age_from");
        age_to = data.optInt("age_to");
        // Absent key or JSON null both give null. A non-boolean value gives false through
        // optBoolean.
        frfr = (data.isNull("frfr") ? null : data.optBoolean("frfr"));
        sex = data.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("age_from", age_from);
        data.put("age_to", age_to);
        // A null frfr makes put remove the key, so the output omits it instead of writing null.
        data.put("frfr", frfr);
        data.put("sex", sex);
        return data;
    }
}
