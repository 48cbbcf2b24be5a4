/*
 * Carries a settings record tagged 5047 (an age range, a flag and a sex code) between JSON and
 * fields. The constructors fix the tag and label. init checks the tag unless noCheck is set and
 * fills the fields, and toJSON reverses the mapping.
 */
package lv.zentabex.api.d.bites.struct;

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
        super();
        _T = 5047;
        _CL = "D\\Bites__Settings";
    }

    public Settings(JSONObject data, boolean noCheck) throws Exception {
        super();
        _T = 5047;
        _CL = "D\\Bites__Settings";
        this.noCheck = noCheck;
        init(data);
    }

    public Settings(JSONObject data) throws Exception {
        super();
        _T = 5047;
        _CL = "D\\Bites__Settings";
        init(data);
    }

    /**
     * Yields null for a null object, an untagged one or a foreign tag. A 5047 tag is decoded
     * through the one-argument constructor, so the tag check still runs.
     */
    public static Settings cast(JSONObject data) throws Exception {
        Settings sst = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 5047)
                sst = new Settings(data);
            else
                return null;
        }
        return sst;
    }

    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // Missing numeric keys become 0 through optInt, so an absent age_to reads as 0 rather
            // than null. Only frfr keeps null for a missing or JSON-null key.
            age_from = data.optInt("age_from");
            age_to = data.optInt("age_to");
            frfr = data.isNull("frfr") ? null : data.optBoolean("frfr");
            sex = data.optInt("sex");
        }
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
