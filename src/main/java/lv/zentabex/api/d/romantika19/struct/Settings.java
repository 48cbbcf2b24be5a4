/*
 * Holds age_from, age_to, frfr and sex from a reply, the same fields the settings update request
 * sends. init validates "_t" unless noCheck is set, then copies the keys; toJSON writes them back
 * under the same names.
 */
package lv.zentabex.api.d.romantika19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;
    public boolean noCheck = false;


    /*
     * Constructors
     */
    public Settings() {
        _T = 4567;
        _CL = "D\\Romantika19__Settings";
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        _T = 4567;
        _CL = "D\\Romantika19__Settings";
        this.noCheck = noCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        _T = 4567;
        _CL = "D\\Romantika19__Settings";
        init(json);
    }



    // casting function
    public static Settings cast(JSONObject json) throws Exception {
        Settings res = null;
        if (json != null && json.has("_t")) {
            // {"_t":4567} gives a Settings with every Integer field 0 and frfr null, while
            // {"_t":4568} or {} gives null.
            if (json.optInt("_t") != 4567) {
                return null;
            }
            res = new Settings(json);
        }
        return res;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // check type
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // init fields
        age_from = json.optInt("age_from");
        // optInt returns 0 for a missing or non-numeric value, so after init on a non-null object
        // age_from, age_to and sex are never null and absent values read as 0.
        age_to = json.optInt("age_to");
        frfr = (!json.isNull("frfr") ? json.optBoolean("frfr") : null);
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
