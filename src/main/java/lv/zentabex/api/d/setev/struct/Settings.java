/*
 * Settings carries age_from, age_to, frfr and sex between Java fields and JSON tagged 5542. init
 * checks the "_t" tag unless noCheck is set, then reads each key. toJSON writes the same keys back
 * after the base object's content and "_t".
 */
package lv.zentabex.api.d.setev.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    public Integer age_from;


    public Integer age_to;


    public Boolean frfr;


    public Integer sex;

    /**
     * Only the two-argument constructor can set this before init, letting a mismatched "_t"
     * through.
     */
    public boolean noCheck = false;

    public Settings() {
        _T = 5542;
        _CL = "D\\Setev__Settings";
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        _T = 5542;
        _CL = "D\\Setev__Settings";
        this.noCheck = noCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        super();
        _T = 5542;
        _CL = "D\\Setev__Settings";
        init(json);
    }

    /**
     * Gives null for null JSON, untagged JSON or a tag other than 5542.
     */
    public static Settings cast(JSONObject json) throws Exception {
        Settings st = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 5542) {
                st = new Settings(json);
            } else {
                return null;
            }
        }
        return st;
    }


    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // optInt returns 0 for absent keys, so JSON with neither age key reads as age_from 0 and
        // age_to 0.
        age_from = (Integer) json.optInt("age_from");


        age_to = (Integer) json.optInt("age_to");


        // frfr stays null when the key is missing or JSON null, so "not given" differs from false.
        frfr = json.isNull("frfr") ? null : (Boolean) json.optBoolean("frfr");


        sex = (Integer) json.optInt("sex");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // Null values are omitted, since put with null removes the key.
        json.put("age_from", age_from);


        json.put("age_to", age_to);


        json.put("frfr", frfr);


        json.put("sex", sex);

        return json;
    }
}
