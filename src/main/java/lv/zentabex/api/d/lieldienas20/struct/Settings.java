/*
 * Carries four settings read from a JSON record tagged 5038, three as ints and one as a nullable
 * Boolean, and writes them back with the tag.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;
    public boolean noCheck = false;

    public Settings() {
        _T = 5038;
        _CL = "D\\Lieldienas20__Settings";
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        _T = 5038;
        _CL = "D\\Lieldienas20__Settings";
        this.noCheck = noCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        _T = 5038;
        _CL = "D\\Lieldienas20__Settings";
        init(json);
    }

    /**
     * Returns null unless "_t" is present and equal to 5038, so a mismatched tag never reaches the
     * throwing check in init.
     */
    public static Settings cast(JSONObject json) throws Exception {
        Settings result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5038) {
                result = new Settings(json);
            } else {
                return null;
            }
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        // An absent age_from, age_to or sex becomes 0 through optInt, so a record lacking them
        // cannot be told apart from one that sends 0.
        age_from = json.optInt("age_from");
        age_to = json.optInt("age_to");
        // Only frfr keeps absence as null, because isNull is true both for a missing key and for
        // JSON null.
        frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
        sex = json.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The ints read by init are never null, so after a parse these keys are always written.
        // Only a default-constructed Settings, whose fields are still null, omits them.
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        json.put("sex", sex);
        return json;
    }
}
