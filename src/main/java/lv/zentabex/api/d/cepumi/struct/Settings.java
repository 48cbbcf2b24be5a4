/*
 * Holds age_from, age_to, frfr and sex read from JSON, the same keys SetSettings sends and
 * GetSettings receives. init checks "_t" unless noCheck is set, and toJSON writes the fields back
 * with the type code. Example: {"_t":5432,"age_from":18,"frfr":true} gives age_from 18, age_to 0,
 * frfr true and sex 0.
 */
package lv.zentabex.api.d.cepumi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public boolean noCheck = false;
    public Integer sex;

    public Settings() {
        _T = 5432;
        _CL = "D\\Cepumi__Settings";
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5432;
        _CL = "D\\Cepumi__Settings";
        this.noCheck = noCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        super();
        noCheck = false;
        _T = 5432;
        _CL = "D\\Cepumi__Settings";
        init(json);
    }

    /**
     * Returns null for null input, missing "_t" or a "_t" other than 5432; a match is built
     * through the checking constructor.
     */
    public static Settings cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {

            if (json.optInt("_t") != 5432) {

                return null;
            }
            return new Settings(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + ("; Check your API SDK version!!!"));
        }
        // No range is enforced: age_from may end up greater than age_to, and either one is 0 when
        // its key is absent.
        age_from = json.optInt("age_from");
        age_to = json.optInt("age_to");
        // frfr is null for a missing or JSON-null key, unlike the Integer fields, which become 0.
        frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
        sex = json.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        json.put("sex", sex);
        return json;
    }
}
