/*
 * Holds filter settings (two ages, a frFr flag and sex) read by init and written by toJSON with
 * the type tag. The constructors set the tag first so that init can reject a different _t unless
 * noCheck is set. cast returns null for null input, input without _t, or a different _t.
 */
package lv.zentabex.api.d.cinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    public Integer ageFrom;
    public Integer ageTo;
    public Boolean frFr;
    public Integer sex;

    public boolean noCheck = false;

    public Settings()
    {
        _T = 5218;
        _CL = "D\\Cinas__Settings";


    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        _T = 5218;
        _CL = "D\\Cinas__Settings";

        this.noCheck = noCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        _T = 5218;
        _CL = "D\\Cinas__Settings";

        init(json);
    }

    public static Settings cast(JSONObject json) throws Exception {
        Settings nc = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5218) return null;
            return new Settings(json);
        }
        return nc;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // The integer fields default to 0 when absent, e.g. {"ageTo":30} gives ageFrom 0, ageTo 30
        // and sex 0.
        this.ageFrom = (Integer) json.optInt("ageFrom");
        this.ageTo = (Integer) json.optInt("ageTo");
        // isNull is also true for a missing key, so frFr stays null both when it is absent and
        // when it is JSON null; only a present, non-null value reaches optBoolean.
        this.frFr = json.isNull("frFr") ? null : (Boolean) json.optBoolean("frFr");
        this.sex = (Integer) json.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        json.put("ageFrom",this.ageFrom);
        json.put("ageTo",this.ageTo);
        // A null frFr drops the key, since put with null removes it.
        json.put("frFr",this.frFr);
        json.put("sex",this.sex);
        return json;
    }
}
