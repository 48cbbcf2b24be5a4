/*
 * Holds one activity entry of a settings group: caption, icon, hidden and id, read from JSON by
 * init and written back by toJSON under the same keys. SettingsGroup builds these from its items
 * array through the checking constructor.
 */
package lv.zentabex.api.profile.activities.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends ApiStruct {
    public String caption;
    public Boolean hidden;
    public String icon;
    public Integer id;
    public boolean noCheck;

    public SettingsActivity() {
        noCheck = false;
        _T = 2898;
        _CL = "Profile\\Activities__SettingsActivity";
    }

    public SettingsActivity(JSONObject json, boolean noCheck) throws Exception {
        _T = 2898;
        _CL = "Profile\\Activities__SettingsActivity";

        this.noCheck = noCheck;
        init(json);
    }

    public SettingsActivity(JSONObject json) throws Exception {
        noCheck = false;
        _T = 2898;
        _CL = "Profile\\Activities__SettingsActivity";

        init(json);
    }

    public static SettingsActivity cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2898) {
                return new SettingsActivity(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // A missing _t is accepted, and noCheck set to true skips the comparison. Any other
        // mismatch throws before a field is read.
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // caption and icon keep their prior value, null on a new object, when the key is missing
        // or JSON null. A non-string value is turned into its string form by optString.
        if (!json.has("caption") || json.isNull("caption")) {
        } else {
            //string
            this.caption = json.optString("caption", null);
        }

        //boolean
        this.hidden = json.isNull("hidden") ? null : json.optBoolean("hidden");

        if (!json.has("icon") || json.isNull("icon")) {
        } else {
            //string
            this.icon = json.optString("icon", null);
        }

        //int
        this.id = json.optInt("id");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("caption", caption);
        json.put("hidden", hidden);
        json.put("icon", icon);
        json.put("id", id);

        return json;
    }
}
