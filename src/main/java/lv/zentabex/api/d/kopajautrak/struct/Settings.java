/*
 * Holds a user's settings parsed from JSON: two age bounds, a sex value, frfr and an optional Pic.
 * init checks "_t" unless noCheck is set, then reads each field. cast returns null unless "_t" is
 * present and matches. toJSON writes "_t" and every field back, with the Pic converted through its
 * own toJSON and null fields dropped by put.
 */
package lv.zentabex.api.d.kopajautrak.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Game user settings struct
* Игры Настройки пользователя конструкт
*/
public class Settings extends ApiStruct {
    public Integer age_from;
    public Integer age_to;
    public Pic customImage;
    public Boolean frfr;
    public Integer sex;

    public Settings() {
        _T = 5342;
        _CL = "D\\Kopajautrak__Settings";
    }
    
    /**
     * Set to false by its initializer before any constructor body runs, so only the two-argument
     * constructor can skip the tag check.
     */
    public boolean noCheck = false;

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        _T = 5342;
        _CL = "D\\Kopajautrak__Settings";
        // Needs to precede init, which consults noCheck before reading fields.
        this.noCheck = noCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        _T = 5342;
        _CL = "D\\Kopajautrak__Settings";
        init(json);
    }

    /**
    * Returns instance of Settings created from json object or null otherwise
    * Возвращает экземпляр Настройки, созданные с помощью объекта json в противном случае нулевой
    */
    public static Settings cast(JSONObject json) throws Exception {

        // Stricter than the constructors: JSON lacking "_t" returns null here.
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 5342) return null;

        return new Settings(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {

            // A present but different "_t" throws; an absent one is tolerated.
            if (!noCheck)
                if (json.has("_t") && json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // optInt gives 0 for a missing key, so {"age_from":18} yields age_from 18, age_to 0,
            // sex 0, frfr null and customImage null.
            age_from = json.optInt("age_from");
            age_to = json.optInt("age_to");
            // Unlike Player and Voteitem, the image here is a Pic built directly with its
            // constructor, not through a cast method.
            if (json.has("customImage") && !json.isNull("customImage"))
                this.customImage = new Pic(json.optJSONObject("customImage"));
            // isNull is true for both a missing key and JSON null, so frfr stays null in either
            // case and is read as a boolean only when a value is present.
            frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
            sex = json.optInt("sex");

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("age_from", age_from);
        jsonObject.put("age_to", age_to);
        // A null Pic is removed from the output by put; otherwise its own JSON is nested under
        // "customImage".
        if (customImage == null)
            jsonObject.put("customImage", customImage);
        else
            jsonObject.put("customImage", customImage.toJSON());
        jsonObject.put("frfr", frfr);
        jsonObject.put("sex", sex);

        return jsonObject;
    }
}
