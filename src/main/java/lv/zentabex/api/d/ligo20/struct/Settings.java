/*
 * Holds settings tagged "_t" 5095: an age range, a sex filter and the frFr flag, converted from
 * JSON in init and back in toJSON.
 */
package lv.zentabex.api.d.ligo20.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    /**
     * Values for the sex field; init does not check that sex is one of them.
     */
    public static final int SEX_ALL = 0;
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Sex {}

    public boolean noCheck = false;
    public Integer ageFrom;
    public Integer ageTo;
    public Boolean frFr;
    public Integer sex;
    public Settings(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        _T = 5095;
        _CL = "D\\Ligo20__Settings";
        init(json);
    }
    public Settings(JSONObject json) throws Exception {
        _T = 5095;
        _CL = "D\\Ligo20__Settings";
        init(json);
    }
    public static Settings cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 5095) return null;
        return new Settings(json);
    }
    public Settings() {
        _T = 5095;
        _CL = "D\\Ligo20__Settings";
    }
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Missing ages become 0 through optInt, so an empty object gives ageFrom 0 and ageTo 0;
        // init does not compare the two bounds.
        ageFrom = json.optInt("ageFrom");
        ageTo = json.optInt("ageTo");
        // frFr is the only field here that stays null when its key is absent.
        frFr = json.isNull("frFr") ? null : json.optBoolean("frFr");
        // A missing or null sex reads as 0, which equals SEX_ALL, so absence and an explicit
        // SEX_ALL look the same after init.
        sex = json.optInt("sex");
    }
    /**
     * Fields left null, as after the no-argument constructor, are omitted because org.json removes
     * null-valued keys.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("ageFrom", ageFrom);
        o.put("ageTo", ageTo);
        o.put("frFr", frFr);
        o.put("sex", sex);
        return o;
    }
}
