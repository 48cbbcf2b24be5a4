package lv.zentabex.api.d.zemenite.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing Settings type Zemenite.Settings
 */
public class Settings extends ApiStruct {
    /**
     * User's age from
     */
    public Integer age_from;

    /**
     * User's age to
     */
    public Integer age_to;

    /**
     * User custom image
     */
    public Pic customImage;

    public Boolean frfr;

    public Boolean popFr;

    /**
     * User sex for audience settings
     */
    public Integer sex;

    /**
     * Skips the type code check in init
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Settings() {
        // Keep equal to the literal 4594 in cast. init compares "_t" with _T, cast with the
        // literal.
        this._T = 4594;
        this._CL = "D\\Zemenite__Settings";
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Settings(JSONObject item, boolean noCheck) throws Exception {
        this._T = 4594;
        this._CL = "D\\Zemenite__Settings";
        this.noCheck = noCheck;
        this.init(item);
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Settings(JSONObject item) throws Exception {
        this._T = 4594;
        this._CL = "D\\Zemenite__Settings";
        this.init(item);
    }

    /**
     * Cast from ApiStruct
     *
     * @param item ApiStruct object
     * @return class if cast possible, otherwise null
     * @throws Exception if type parse fail
     */
    public static Settings cast(JSONObject item) throws Exception {
        Settings result = null;
        if ((item != null) && item.has("_t")) {
            int type = item.optInt("_t");
            if (type != 4594) {
                return null;
            }
            result = new Settings(item);
        }
        return result;
    }

    public void init(JSONObject item) throws Exception {
        if (item == null) {
            return;
        }
        if (!this.noCheck) {
            if (item.has("_t")) {
                int type = item.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        // age_from, age_to and sex become 0 when missing, so a missing bound cannot be told apart
        // from 0. Numeric strings are parsed, e.g. "18" gives 18.
        this.age_from = item.optInt("age_from");
        this.age_to = item.optInt("age_to");
        if (item.has("customImage") && !item.isNull("customImage")) {
            // Built with the Pic constructor, and only when the key is present and not null.
            // Otherwise customImage keeps its earlier value.
            this.customImage = new Pic(item.optJSONObject("customImage"));
        }
        // null when missing or JSON null, false for a non-boolean value.
        this.frfr = (item.isNull("frfr")) ? null : item.optBoolean("frfr");
        this.popFr = (item.isNull("popFr")) ? null : item.optBoolean("popFr");
        this.sex = item.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        json.put("age_from", this.age_from);


        json.put("age_to", this.age_to);


        // A null customImage is left out, because put with null removes the key. A round trip
        // therefore keeps it null.
        if (this.customImage == null) {
            json.put("customImage", this.customImage);
        } else {
            json.put("customImage", this.customImage.toJSON());
        }


        json.put("frfr", this.frfr);


        json.put("popFr", this.popFr);


        json.put("sex", this.sex);


        return json;
    }
}
