/*
 * Maps settings fields (age_from, age_to, sex, frfr, popFr and a custom image) between a
 * JSONObject tagged 4930 and public fields. Unlike the other classes here, the image is a Pic
 * built directly with its constructor rather than an Image obtained through cast. toJSON writes
 * the same keys back on top of the base output.
 */
package lv.zentabex.api.d.mur.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

// _t = 4930
public class Settings extends ApiStruct {
    // optional, default: false
    public boolean noCheck = false;

    public Settings() {
        _T = 4930;
        _CL = "D\\Mur__Settings";
    }

    public Settings(JSONObject src, boolean noCheck) throws Exception {
        _T = 4930;
        _CL = "D\\Mur__Settings";
        this.noCheck = noCheck;
        init(src);
    }

    public Settings(JSONObject src) throws Exception {
        _T = 4930;
        _CL = "D\\Mur__Settings";
        init(src);
    }

    public static Settings cast(JSONObject src) throws Exception {
        if(src==null || !src.has("_t")) return null;
        final int type = src.optInt("_t");
        if(type!=4930) return null;
        return new Settings(src);
    }

    public void init(JSONObject src) throws Exception {
        if(src==null) return;
        if(!this.noCheck && src.has("_t")) {
            if(src.optInt("_t")!=this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // age_from, age_to and sex come from optInt, so an empty source {} yields 0 for all three
        // rather than null.
        this.age_from = src.optInt("age_from");
        this.age_to = src.optInt("age_to");
        if(src.has("customImage") && !src.isNull("customImage")) this.customImage = new Pic(src.optJSONObject("customImage"));
        // frfr and popFr are null when absent or JSON null; otherwise they take optBoolean's
        // result.
        this.frfr = src.isNull("frfr") ? null : src.optBoolean("frfr");
        this.popFr = src.isNull("popFr") ? null : src.optBoolean("popFr");
        this.sex = src.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", this._T);
        root.put("age_from", this.age_from);
        root.put("age_to", this.age_to);
        // customImage.toJSON is called only when an image is set. Otherwise put receives null and
        // removes the key.
        if(this.customImage==null) root.put("customImage", this.customImage); else root.put("customImage", this.customImage.toJSON());
        root.put("frfr", this.frfr);
        root.put("popFr", this.popFr);
        root.put("sex", this.sex);
        return root;
    }

    public Integer age_from;
    public Integer age_to;
    public Pic customImage;
    public Boolean frfr;
    public Boolean popFr;
    public Integer sex;
}
