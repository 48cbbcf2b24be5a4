/*
 * Converts a JSON object tagged "_t" 4254 into age bounds, an optional Pic, the flags frfr and
 * popFr and an integer sex, and converts it back. init validates the tag and reads each field with
 * the org.json defaults. toJSON writes the tag and nests the Pic's own JSON.
 */
package lv.zentabex.api.d.cukurins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    public boolean noCheck = false;

    public Integer age_from;
    public Integer age_to;
    public @Nullable Pic customImage;
    public Boolean frfr;
    public @Nullable Boolean popFr;
    public Integer sex;

    public Settings() {
        super();

        _T = 4254; // type code
        _CL = "D\\Cukurins__Settings"; // class name
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        super();

        _T = 4254; // type code
        _CL = "D\\Cukurins__Settings"; // class name

        this.noCheck = noCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        super();

        _T = 4254; // type code
        _CL = "D\\Cukurins__Settings"; // class name

        init(json);
    }

    public static Settings cast(JSONObject json) throws Exception {
        if(null == json) return null;

        if(json.has("_t")) {
            if(4254 == json.optInt("_t")) {
                return new Settings(json);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(null == json) return;

        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // optInt gives 0 for a missing or non-numeric key, so {} yields 0 for age_from, age_to and
        // sex.
        age_from = json.optInt("age_from");
        age_to = json.optInt("age_to");
        // Built with the Pic constructor rather than a cast, so this class does not check the
        // nested object's "_t" before creating the Pic.
        if (json.has("customImage") && !json.isNull("customImage"))
            customImage = new Pic(json.optJSONObject("customImage"));
        // A missing or JSON-null flag stays null; popFr is annotated @Nullable, but frfr is read
        // the same way, so either can be null.
        frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
        popFr = json.isNull("popFr") ? null : json.optBoolean("popFr");
        sex = json.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        // Putting a null customImage removes the key, so the output has no "customImage" entry
        // instead of JSON null.
        if (customImage == null)
            json.put("customImage", customImage);
        else
            json.put("customImage", customImage.toJSON());
        json.put("frfr", frfr);
        json.put("popFr", popFr);
        json.put("sex", sex);

        return json;
    }
}
