package lv.zentabex.api.d.patiesibavaimeli.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Struct type 1709. It is the reply of both GetSettings and SetSettings.
 */
public class Settings extends ApiStruct {

    /**
     * Minimum age.
     */
    public Integer age_from; // Is null;

    /**
     * Maximum age.
     */
    public Integer age_to; // Is null;

    /**
     * Friends only.
     */
    public Boolean frfr; // Is null;

    /**
     * Gender.
     */
    public Integer sex; // Is null;

    /**
     * If true init structure but does not check _t parameter
     */
    public boolean noCheck = false;

    /**
     * Constructor with type set.
     */
    public Settings() {
        _T = 1709;
        _CL = "D\\Patiesibavaimeli__Settings";
    }

    /**
     * Constructor initialise object from JSONObject.
     */
    public Settings(JSONObject jsonObject, boolean _noCheck) throws Exception {
        _T = 1709;
        _CL = "D\\Patiesibavaimeli__Settings";
        // Set before init, which reads it for the _t check.
        noCheck = _noCheck;
        init(jsonObject);
    }

    /**
     * Constructor initialise object from JSONObject with noCheck = false.
     */
    public Settings(JSONObject jsonObject) throws Exception {
        _T = 1709;
        _CL = "D\\Patiesibavaimeli__Settings";
        init(jsonObject);
    }

    /**
     * Static method to cast to Settings
     *
     * @param jsonObject JSON object to cast.
     * @return (Settings) or null.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public static Settings cast(JSONObject jsonObject) throws Exception {
        // Returns null for a null object or one without "_t"; the constructors still accept an
        // untyped object.
        if (jsonObject != null && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") == 1709)
                return new Settings(jsonObject);
            else // Incompatible type;
                return null;
        else // Not an object
            return null;
    }

    /**
     * Method to init Settings from JSONObject.
     *
     * @param jsonObject JSON object to cast.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public void init(JSONObject jsonObject) throws Exception {

        if (jsonObject == null)
            return;

        // Runs only when "_t" is present. A non-numeric value reads as 0 and throws.
        if (!noCheck && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt turns a missing or null value into 0, so age_from, age_to and sex are never null
        // after init. A round trip through toJSON then sends 0 where the reply had nothing.
        age_from = jsonObject.optInt("age_from");
        age_to = jsonObject.optInt("age_to");
        // frfr alone stays null when the value is missing or JSON null.
        frfr = jsonObject.isNull("frfr") ? null : jsonObject.optBoolean("frfr");
        sex = jsonObject.optInt("sex");
    }

    /**
     * Method to generate JSONObject from Settings.
     *
     * @return generated JSON object.
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("age_from", age_from);
        object.put("age_to", age_to);
        object.put("frfr", frfr);
        object.put("sex", sex);
        return object;
    }

}
