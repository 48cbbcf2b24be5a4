/*
 * Holds three integer settings, ageFrom, ageTo and sex, under type code 4283, read from and
 * written to an org.json object. Each value comes from optInt, so none is null once init has read
 * an object. They stay null only on a default-constructed object or after init with null, and
 * toJSON then omits them.
 */
package lv.zentabex.api.d.valentinapasts.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends lv.zentabex.api.ApiStruct {

    public boolean noCheck = false;

    public Settings() {
        super();
        this._T = 4283;
        this._CL = "D\\Valentinapasts__Settings";
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4283;
        this._CL = "D\\Valentinapasts__Settings";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Settings(JSONObject json) throws Exception {
        super();
        this._T = 4283;
        this._CL = "D\\Valentinapasts__Settings";
        this.init(json);
    }

    public static lv.zentabex.api.d.valentinapasts.struct.Settings cast(JSONObject json) throws Exception {
        lv.zentabex.api.d.valentinapasts.struct.Settings result = null;
        // Returns null for objects without "_t". {"_t":4283,"ageFrom":18} becomes a Settings with
        // ageFrom 18, ageTo 0 and sex 0.
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4283) {
                return null;
            } else {
                result = new lv.zentabex.api.d.valentinapasts.struct.Settings(json);
            }
        }

        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        } else {
            // Values are stored as given, with no check that ageFrom is at most ageTo.
            this.ageFrom = json.optInt("ageFrom");

            this.ageTo = json.optInt("ageTo");

            this.sex = json.optInt("sex");

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        json.put("ageFrom", this.ageFrom);

        json.put("ageTo", this.ageTo);

        json.put("sex", this.sex);


        return json;
    }

    /* @var int ageFrom */
    public Integer ageFrom;
    /* @var int ageTo */
    public Integer ageTo;
    /* @var int sex */
    public Integer sex;

}
