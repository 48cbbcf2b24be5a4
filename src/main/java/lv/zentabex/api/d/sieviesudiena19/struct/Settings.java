/*
 * Holds three integer settings (type 4306) read from and written to JSON with the same tag check
 * and cast pattern as the sibling structures.
 */
package lv.zentabex.api.d.sieviesudiena19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    public Integer ageFrom;
    public Integer ageTo;
    public Integer sex;

    public boolean noCheck = false;


    public Settings() {
        super();
        _T = 4306;
        _CL = "D\\Sieviesudiena19__Settings";
    }

    public Settings(JSONObject json, boolean noTypeCheck) throws Exception {
        super();
        _T = 4306;
        _CL = "D\\Sieviesudiena19__Settings";

        noCheck = noTypeCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        super();
        _T = 4306;
        _CL = "D\\Sieviesudiena19__Settings";

        init(json);
    }

    public static Settings cast(JSONObject obj) throws Exception {

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4306) {
                return new Settings(obj);
            }

            return null;
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        // A null payload leaves all three fields null; any other payload sets every one of them.
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }


        // optInt turns a missing or non-numeric value into 0, so both {"ageFrom":"x"} and {} give
        // ageFrom 0.
        ageFrom = json.optInt("ageFrom");


        ageTo = json.optInt("ageTo");


        sex = json.optInt("sex");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);


        // Fields still null, as after the no-argument constructor or a null payload, are dropped
        // from the output.
        json.put("ageFrom", ageFrom);


        json.put("ageTo", ageTo);


        json.put("sex", sex);


        return json;
    }

}
