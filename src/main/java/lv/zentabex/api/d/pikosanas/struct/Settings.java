/*
 * Settings holds filter values under type tag 2697: an age range, a sex code and the nullable flag
 * frfr. init copies them from JSON, toJSON writes them back with the tag, and cast returns null
 * unless "_t" equals 2697.
 */
package lv.zentabex.api.d.pikosanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    public Settings() {
        super._T = 2697;
        super._CL = "D\\Pikosanas__Settings";
    }

    public Settings(JSONObject jsonObject, boolean noCheck) throws Exception {
        super._T = 2697;
        super._CL = "D\\Pikosanas__Settings";

        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Settings(JSONObject jsonObject) throws Exception {
        super._T = 2697;
        super._CL = "D\\Pikosanas__Settings";

        init(jsonObject);
    }

    public static Settings cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return null;
        if (jsonObject.has("_t")) {
            int _t = jsonObject.optInt("_t");
            if (_t == 2697)
                return new Settings(jsonObject);
            else
                return null;
        } else {
            return null;
        }
    }

    public boolean noCheck = false;
    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;

        if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // age_from, age_to and sex use optInt, so a missing or non-numeric value becomes 0. After
        // init, a 0 cannot be told apart from an absent key.
        age_from = jsonObject.optInt("age_from");

        age_to = jsonObject.optInt("age_to");

        // frfr alone keeps absence or JSON null as null rather than defaulting to false.
        frfr = jsonObject.isNull("frfr")
                        ? null
                        : jsonObject.optBoolean("frfr");

        sex = jsonObject.optInt("sex");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);

        // The integer fields are null only when init never ran, and in that case put leaves their
        // keys out.
        jo.put("age_from", age_from);

        jo.put("age_to", age_to);

        jo.put("frfr", frfr);

        jo.put("sex", sex);

        return jo;
    }

    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;
}
