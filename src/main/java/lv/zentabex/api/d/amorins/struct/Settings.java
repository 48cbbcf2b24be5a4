/*
 * Converts between a JSONObject and this class's public fields. The constructors and cast funnel
 * into init, which reads each key, and toJSON writes the same keys back with "_t". The
 * two-argument constructor must set noCheck before init runs, and that is what lets it skip the
 * "_t" mismatch check.
 */
package lv.zentabex.api.d.amorins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    public Integer age_from;
    public Integer age_to;
    public @Nullable Pic customImage;
    public Boolean free;
    public Boolean frfr;
    public @Nullable Integer relat;
    public Integer sex;

    public boolean noCheck = false;

    public Settings() {
        super();
        _T = 3708;
        _CL = "D\\Amorins__Settings";
    }

    public Settings(JSONObject obj, boolean noCheckOption) throws Exception {
        this();
        noCheck = noCheckOption;
        init(obj);
    }

    public Settings(JSONObject obj) throws Exception {
        this();
        init(obj);
    }

    /**
     * Returns null instead of throwing when obj is null or its "_t" is absent or not 3708.
     */
    public static Settings cast(JSONObject obj) throws Exception {
        if (obj==null || !obj.has("_t")) return null;
        if (obj.optInt("_t")!=3708) return null;
        return new Settings(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if (obj==null) return;
        if (!noCheck && (obj.has("_t")) && (obj.optInt("_t")!=_T)) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt gives 0 for a missing or non-numeric key, so age_from, age_to and sex become 0
        // rather than null when their keys are absent.
        age_from = obj.optInt("age_from");

        age_to = obj.optInt("age_to");

        // A missing or JSON-null key leaves customImage as it was rather than clearing it.
        if (obj.has("customImage") && !obj.isNull("customImage"))
            customImage = new Pic(obj.optJSONObject("customImage"));

        if (obj.isNull("free"))
            free = null;
        else
            free = obj.optBoolean("free");

        if (obj.isNull("frfr"))
            frfr = null;
        else
            frfr = obj.optBoolean("frfr");

        // A missing or JSON-null relat gives null here, where the age and sex fields fall back to
        // 0.
        if (obj.isNull("relat"))
            relat = null;
        else
            relat = obj.optInt("relat");

        sex = obj.optInt("sex");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        if (customImage == null) json.put("customImage", customImage);
        else json.put("customImage", customImage.toJSON());
        json.put("free", free);
        json.put("frfr", frfr);
        json.put("relat", relat);
        json.put("sex", sex);
        return json;
    }
}
