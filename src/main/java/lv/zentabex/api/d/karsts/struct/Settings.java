/*
 * Maps a settings object with an age range, a bio, an optional picture, a numeric sex field and
 * two flags onto a typed object and back. init checks "_t" and copies each field, and toJSON
 * writes them back with "_t" added.
 */
package lv.zentabex.api.d.karsts.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    public boolean noCheck = false;

    public Integer age_from;
    public Integer age_to;
    public String bio;
    @Nullable
    public Pic customImage;
    public Boolean frfr;
    @Nullable
    public Boolean popFr;
    public Integer sex;

    public Settings() {
        _T = 4435;
        _CL = "D\\Karsts__Settings";
    }

    public Settings(JSONObject j, boolean noCheck) throws Exception {
        _T = 4435;
        _CL = "D\\Karsts__Settings";
        this.noCheck = noCheck;
        init(j);
    }

    public Settings(JSONObject j) throws Exception {
        _T = 4435;
        _CL = "D\\Karsts__Settings";
        init(j);
    }

    public static Settings cast(JSONObject j) throws Exception {
        return (j != null && j.has("_t")) ? (j.optInt("_t") == 4435 ? new Settings(j) : null) : null;
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Both age bounds become 0 when missing, so an absent range reads as 0 to 0.
        age_from = j.optInt("age_from");
        age_to = j.optInt("age_to");
        if (j.has("bio") && !j.isNull("bio")) bio = j.optString("bio", null);
        // The picture is built with the Pic constructor rather than a cast method, so no "_t" test
        // in this class gates it.
        if (j.has("customImage") && !j.isNull("customImage")) customImage = new Pic(j.optJSONObject("customImage"));
        // frfr and popFr stay null unless their keys hold a value, which keeps unset apart from
        // false.
        frfr = !j.isNull("frfr") ? j.optBoolean("frfr") : null;
        popFr = !j.isNull("popFr") ? j.optBoolean("popFr") : null;
        sex = j.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        j.put("age_from", age_from);
        j.put("age_to", age_to);
        j.put("bio", bio);
        // Only a non-null picture is serialized; a null one makes org.json drop the key.
        if (customImage == null) j.put("customImage", customImage); else j.put("customImage", customImage.toJSON());
        j.put("frfr", frfr);
        j.put("popFr", popFr);
        j.put("sex", sex);
        return j;
    }
}
