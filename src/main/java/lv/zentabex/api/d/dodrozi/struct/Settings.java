/*
 * Maps a settings record between JSON and typed fields under type code 5385. The record has two
 * integer bounds, an integer sex code, two tri-state flags and an optional Pic. The Pic is the
 * only nested value.
 */
package lv.zentabex.api.d.dodrozi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    public Integer age_from;
    public Integer age_to;
    public Pic customImage;
    public Boolean frfr;
    public Boolean hidden;
    public Integer sex;

    public Settings() {

        _T = 5385;
        _CL = "D\\Dodrozi__Settings";
    }

    public Settings(JSONObject json) throws Exception {
        _T = 5385;
        _CL = "D\\Dodrozi__Settings";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public Settings(JSONObject json, boolean noCheck) throws Exception {
        _T = 5385;
        _CL = "D\\Dodrozi__Settings";
        this.noCheck = noCheck;
        init(json);
    }

    public boolean noCheck = false;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Values are taken as given. Absent bounds become 0, so {} yields age_from 0 and age_to 0.
        this.age_from = json.optInt("age_from");
        this.age_to = json.optInt("age_to");
        // Built with the Pic constructor rather than a cast method, so any type check on the
        // picture is Pic's own.
        if (json.has("customImage") && !json.isNull("customImage")) this.customImage = new Pic(json.optJSONObject("customImage"));
        // frfr and hidden stay null when absent or JSON null, instead of the false that optBoolean
        // alone would give.
        this.frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
        this.hidden = json.isNull("hidden") ? null : json.optBoolean("hidden");
        this.sex = json.optInt("sex");
    }

    /**
     * Returns null for null input, for an object without "_t", or for a "_t" other than 5385.
     * Otherwise it delegates to the checking constructor.
     */
    public static Settings cast(JSONObject json) throws Exception {
        Settings res = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5385) {
                return null;
            }
            res = new Settings(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", this.age_from);
        json.put("age_to", this.age_to);
        if (this.customImage == null) {
            json.put("customImage", this.customImage);
        } else {
            json.put("customImage", this.customImage.toJSON());
        }
        json.put("frfr", this.frfr);
        json.put("hidden", this.hidden);
        json.put("sex", this.sex);
        return json;
    }
}
