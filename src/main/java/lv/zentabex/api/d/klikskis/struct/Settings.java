/*
 * Maps a set of search settings, an age range, sex, two flags and a picture, between JSON and
 * fields. Unlike the other structs, the picture is a Pic built by its constructor rather than an
 * Image from cast. Init reads each key once, toJSON writes them all back with _t, and cast accepts
 * only tag 5697.
 */
package lv.zentabex.api.d.klikskis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    public boolean noCheck = false;

    public Settings() {
        super();
        _T = 5697;
        _CL = "D\\Klikskis__Settings";
    }

    public Settings(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5697;
        _CL = "D\\Klikskis__Settings";
        this.noCheck = noCheck;
        init(obj);
    }

    public Settings(JSONObject obj) throws Exception {
        super();
        _T = 5697;
        _CL = "D\\Klikskis__Settings";
        init(obj);
    }
    public Integer age_from;
    public Integer age_to;
    public Pic customimage;
    public Boolean frfr;
    public Boolean hidden;
    public Integer sex;

    /**
     * Returns null for null input, a missing _t or a tag other than 5697.
     */
    public static Settings cast(JSONObject obj) throws Exception {
        Settings itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5697)
                return null;
            itm = new Settings(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Missing bounds read as 0, and no check keeps age_from at or below age_to.
        age_from = obj.optInt("age_from");
        age_to = obj.optInt("age_to");
        if (obj.has("customimage") && !obj.isNull("customimage"))
            customimage = new Pic(obj.optJSONObject("customimage"));

        // Both flags are null when their keys are missing or null.
        frfr = ((obj.isNull("frfr")) ? null : obj.optBoolean("frfr"));
        hidden = ((obj.isNull("hidden")) ? null : obj.optBoolean("hidden"));
        // sex becomes 0 when absent.
        sex = obj.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        obj.put("age_from", age_from);
        obj.put("age_to", age_to);
        // A null picture drops the key, while the other null fields are dropped by put the same
        // way.
        if (customimage == null)
            obj.put("customimage", customimage);
        else
            obj.put("customimage", customimage.toJSON());

        obj.put("frfr", frfr);
        obj.put("hidden", hidden);
        obj.put("sex", sex);
        return obj;
    }
}
