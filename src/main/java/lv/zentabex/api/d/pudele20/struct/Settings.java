/*
 * Carries user-editable search settings from JSON with type code 4900: an age range, sex, and two
 * nullable flags. init reads them and toJSON writes them back. Only the two Boolean flags can stay
 * null after init on non-null JSON.
 */
package lv.zentabex.api.d.pudele20.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    /**
     * Read with optInt, so an absent age_from becomes 0. The code does not check that age_from is
     * at most age_to.
     */
    public Integer age_from;
    public Integer age_to;
    @Nullable
    public Boolean free;
    @Nullable
    public Boolean frfr;
    public Integer sex;

    public boolean noCheck = false;

    public Settings() {
        _T = 4900;
        _CL = "D\\Pudele20__Settings";
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        _T = 4900;
        _CL = "D\\Pudele20__Settings";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Settings(JSONObject json) throws Exception {
        _T = 4900;
        _CL = "D\\Pudele20__Settings";
        this.init(json);
    }

    static public Settings cast(JSONObject json) throws Exception {
        Settings ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4900) {
                ret = new Settings(json);
            }
            else {
                return null;
            }
        }

        return ret;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if(!noCheck) {
            if(json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        age_from = json.optInt("age_from");
        age_to = json.optInt("age_to");
        free = json.isNull("free") ? null : json.optBoolean("free");
        frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
        // sex also defaults to 0 through optInt when absent or null.
        sex = json.optInt("sex");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);
        ret.put("age_from", age_from);
        ret.put("age_to", age_to);
        // Null flags are omitted from the output because put removes keys with null values.
        ret.put("free", free);
        ret.put("frfr", frfr);
        ret.put("sex", sex);

        return ret;
    }
}
