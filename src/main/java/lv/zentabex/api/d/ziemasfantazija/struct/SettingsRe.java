package lv.zentabex.api.d.ziemasfantazija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings structure
 * @var frfr: flag
 */
public class SettingsRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * age_from, age_to and sex read as 0 when absent, so 0 can't be told apart from a missing
     * value.
     */
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;

    public SettingsRe() {
        super._T = 1138;
        super._CL = "D\\Ziemasfantazija__SettingsRe";
    }

    /**
     * Object constructor with optional type check
     * @param obj json object
     * @param noCheck - disable type check
     * @throws Exception
     */
    public SettingsRe(JSONObject obj, boolean noCheck) throws Exception {
        // init compares "_t" against _T, so _T is assigned first.
        super._T = 1138;
        super._CL = "D\\Ziemasfantazija__SettingsRe";
        this.noCheck = noCheck;
        init(obj);
    }

    public SettingsRe(JSONObject obj) throws Exception {
        super._T = 1138;
        super._CL = "D\\Ziemasfantazija__SettingsRe";
        init(obj);
    }

    /**
     * Cast object to current class or subclass
     * @param obj - json object
     * @return current class object or null if object type id not same
     * @throws Exception
     */
    public static SettingsRe cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }
        else if (!obj.has("_t")) {
            return null;
        }
        // Returns null for a missing, non-numeric or different "_t".
        if (obj.optInt("_t") != 1138) {
            return null;
        }
        return new SettingsRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck) {
            // Only a present and different "_t" throws. A missing one is accepted.
            if (obj.has("_t") && obj.optInt("_t") != super._T) {
                throw new Exception("Undefined type "+ super._T+"; Check your API SDK version!!!");
            }
        }
        age_from = obj.optInt("age_from");
        age_to = obj.optInt("age_to");
        // Missing and JSON null both leave frfr null. Other non-boolean values give false.
        frfr = obj.isNull("frfr") ? null : obj.optBoolean("frfr");
        sex = obj.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Null fields are dropped by put, so they don't appear in the output.
        data.put("_t", super._T);
        data.put("age_from", age_from);
        data.put("age_to", age_to);
        data.put("frfr", frfr);
        data.put("sex", sex);
        return data;
    }

}
