package lv.zentabex.api.d.iepriecini.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API struct Settings
 */
public class Settings extends ApiStruct {
    /**
     * Age from
     */
    public Integer age_from;

    /**
     * Age to
     */
    public Integer age_to;

    public Boolean frfr;

    /**
     * user's sex
     */
    public Integer sex;

    /**
     * Whether JSON validation check is disabled
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Settings() {
        super();

        this._T = 5124;
        this._CL = "D\\Iepriecini__Settings";
    }

    /**
     * Constructor
     *
     * @param obj     JSONObject
     * @param noCheck When set to <b>true</b> JSON validation will be turned off. This parameter is used internally - for
     *                API value sending, so don't change it if you are using it as a response value.
     */
    public Settings(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 5124;
        this._CL = "D\\Iepriecini__Settings";
        this.noCheck = noCheck;

        this.init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject
     */
    public Settings(JSONObject obj) throws Exception {
        super();

        this._T = 5124;
        this._CL = "D\\Iepriecini__Settings";
        this.noCheck = false;

        this.init(obj);
    }

    /**
     * Returns null for a null object, a missing "_t" or a "_t" other than 5124. The result is
     * built with the type check on.
     */
    public static Settings cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 5124) {
                return new Settings(obj);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        // A missing "_t" is accepted; only a present, different type throws.
        if (!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // age_from, age_to and sex become 0 when absent or non-numeric, so a real 0 cannot be told
        // apart from a missing value.
        this.age_from = obj.optInt("age_from");
        this.age_to = obj.optInt("age_to");
        // frfr is null when the key is absent or JSON null. Any other value that is not a boolean
        // gives false.
        this.frfr = obj.isNull("frfr") ? null : obj.optBoolean("frfr");
        this.sex = obj.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // Null fields are dropped from the output by put.
        obj.put("age_from", this.age_from);
        obj.put("age_to", this.age_to);
        obj.put("frfr", this.frfr);
        obj.put("sex", this.sex);

        return obj;
    }
}
