/*
 * Holds three integer settings, ageFrom, ageTo and sex, read from JSON tagged 4499 and written
 * back under the same keys.
 */
package lv.zentabex.api.d.vainags.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    public boolean noCheck = false;
    public Integer ageFrom;
    public Integer ageTo;
    public Integer sex;

    public Settings() {
        this._T = 4499;
        this._CL = "D\\Vainags__Settings";
    }

    public Settings(JSONObject param, boolean noTypeCheck) throws Exception {
        this._T = 4499;
        this._CL = "D\\Vainags__Settings";
        this.noCheck = noTypeCheck;
        init(param);
    }

    public Settings(JSONObject param) throws Exception {
        this._T = 4499;
        this._CL = "D\\Vainags__Settings";
        init(param);
    }

    /**
     * Returns null for untagged input or another tag, and otherwise builds through the
     * one-argument constructor, which keeps the tag check on.
     */
    public static Settings cast(JSONObject param) throws Exception {
        if (param == null || !param.has("_t")) {
            return null;
        } else if (param.optInt("_t") != 4499) {
            return null;
        }
        return new Settings(param);
    }

    /**
     * Missing or non-numeric values become 0 through optInt, so none of the three fields is null
     * after init. Each value is stored as given, without comparing ageFrom with ageTo.
     */
    public void init(JSONObject param) throws Exception {
        if (param == null) {
            return;
        }
        if (!this.noCheck && param.has("_t") && param.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        ageFrom = param.optInt("ageFrom");
        ageTo = param.optInt("ageTo");
        sex = param.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        root.put("ageFrom", ageFrom);
        root.put("ageTo", ageTo);
        root.put("sex", sex);
        return root;
    }
}
