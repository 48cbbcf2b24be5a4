/*
 * Maps a settings record between JSON and fields. init checks "_t" against _T, reads age_from,
 * age_to and sex as integers, and reads free and frfr as nullable flags. toJSON writes them back
 * together with "_t". cast returns null unless "_t" is 3781.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** Settings */
public class Settings extends ApiStruct {

    public Integer age_from;

    public Integer age_to;

    public Boolean free;

    public Boolean frfr;

    public Integer sex;

    public boolean noCheck = false;

    public Settings() {
        super();
        _T = 3781;
        _CL = "D\\Lieldienas18__Settings";
    }

    /** Constructor that can skip the type check. */
    public Settings(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3781;
        _CL = "D\\Lieldienas18__Settings";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @throws Exception                if JSON is not correct
     * @param json                json object
     */
    public Settings(JSONObject json) throws Exception {
        super();
        _T = 3781;
        _CL = "D\\Lieldienas18__Settings";
        init(json);
    }

    public static Settings cast(JSONObject json) throws Exception {
        Settings mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3781) return mystruct;
        mystruct = new Settings(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }

        // optInt gives 0 for a missing key, so age_from, age_to and sex are never null after init;
        // for example, {"age_from":18} leaves age_to and sex at 0.
        age_from = json.optInt("age_from");
        age_to = json.optInt("age_to");
        // The flags use isNull instead, so a missing key or JSON null keeps them null, and
        // optBoolean turns a non-boolean value into false.
        free = json.isNull("free")?null:json.optBoolean("free");
        frfr = json.isNull("frfr")?null:json.optBoolean("frfr");
        sex = json.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // put drops any field left null, as on an object from the no-argument constructor, from
        // the output.
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("free", free);
        json.put("frfr", frfr);
        json.put("sex", sex);
        return json;
    }
}
