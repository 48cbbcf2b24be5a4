/*
 * Holds an age range and a flag "fr", parsed from and written to JSON under type number 5416. The
 * JSON constructors run init, which accepts the object when noCheck is set, when "_t" is absent,
 * or when "_t" matches, and throws otherwise. cast instead returns null when "_t" is missing or
 * different.
 */
package lv.zentabex.api.d.sieviesudiena21.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    public Integer age_from;
    public Integer age_to;
    public Boolean fr;
    public boolean noCheck = false;

    public Settings() {
        this._T = 5416;
        this._CL = "D\\Sieviesudiena21__Settings";
    }

    public Settings(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 5416;
        this._CL = "D\\Sieviesudiena21__Settings";
        this.noCheck = noCheck;
        init(obj);
    }

    public Settings(JSONObject obj) throws Exception {
        this._T = 5416;
        this._CL = "D\\Sieviesudiena21__Settings";
        init(obj);
    }

    public static Settings cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 5416) {
                return null;
            }
            return new Settings(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (this.noCheck || !obj.has("_t") || obj.optInt("_t") == this._T) {
                // Missing ages become 0 through optInt, so an absent range reads as 0 to 0 rather
                // than null.
                this.age_from = Integer.valueOf(obj.optInt("age_from"));
                this.age_to = Integer.valueOf(obj.optInt("age_to"));
                // fr is null when the key is missing or holds JSON null; otherwise it is
                // optBoolean's reading of the value.
                this.fr = obj.isNull("fr") ? null : Boolean.valueOf(obj.optBoolean("fr"));
                return;
            }
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("age_from", this.age_from);
        json.put("age_to", this.age_to);
        json.put("fr", this.fr);
        return json;
    }
}
