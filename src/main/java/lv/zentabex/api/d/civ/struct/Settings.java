/*
 * Converts a JSON object holding age bounds, an image, two nullable flags and sex into a struct
 * and back. It follows the same pattern as the other structs: constructors set _T and _CL before
 * init. init throws on a mismatched "_t" unless noCheck is true. cast returns null for a missing
 * or different "_t" instead of throwing.
 */
package lv.zentabex.api.d.civ.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct{
    public Integer age_from;
    public Integer age_to;
    public Pic customImage;
    public Boolean frfr;
    public Boolean hidden;
    public Integer sex;
    public boolean noCheck = false;

    public Settings(){
        _T = 5588;
        _CL = "D\\Civ__Settings";
    }

    public Settings(JSONObject opt, boolean noCheck) throws Exception {
        _T = 5588;
        _CL = "D\\Civ__Settings";
        this.noCheck = noCheck;
        init(opt);
    }

    public Settings(JSONObject opt) throws Exception {
        _T = 5588;
        _CL = "D\\Civ__Settings";
        init(opt);
    }

    public static Settings cast(JSONObject opt) throws Exception {
        if (opt==null || !opt.has("_t"))
            return null;
        if (opt.optInt("_t")!=5588)
            return null;
        return new Settings(opt);
    }

    public void init(JSONObject opt) throws Exception {
        if (opt==null)
            return;
        if (!noCheck && opt.has("_t") && opt.optInt("_t")!=_T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt yields 0 when the key is absent or not numeric, so age_from, age_to and sex are
        // never null after init even though they are Integer; a later toJSON therefore writes 0
        // for values the input never had.
        age_from = opt.optInt("age_from");
        age_to = opt.optInt("age_to");
        if (opt.has("customImage") && !opt.isNull("customImage")){
            // Built with the Pic constructor rather than a cast method, and only when the key
            // holds a non-null value; otherwise customImage keeps whatever it held before.
            customImage = new Pic(opt.optJSONObject("customImage"));
        }
        // isNull covers both a missing key and JSON null, so either flag stays null instead of
        // defaulting to false.
        frfr = opt.isNull("frfr") ? null : opt.optBoolean("frfr");
        hidden = opt.isNull("hidden") ? null : opt.optBoolean("hidden");
        sex = opt.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        opt.put("age_from", age_from);
        opt.put("age_to", age_to);
        // A null image is dropped from the output, because org.json removes a key put with null;
        // the nullable flags behave the same way.
        if (customImage==null) {
            opt.put("customImage", customImage);
        } else {
            opt.put("customImage", customImage.toJSON());
        }
        opt.put("frfr", frfr);
        opt.put("hidden", hidden);
        opt.put("sex", sex);
        return opt;
    }

}
