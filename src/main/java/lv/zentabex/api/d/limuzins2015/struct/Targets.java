/*
 * Wraps the single nullable frfr flag, used as the reply to SetTargets and nested inside
 * GetGameRe; init reads it after an optional type-code check, toJSON writes it back, and cast
 * returns null unless the object is tagged 513.
 */
package lv.zentabex.api.d.limuzins2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Targets extends ApiStruct {
    {
        _T = 513;
        _CL = "D\\Limuzins2015__Targets";
    }

    public boolean noCheck = false;

    public Targets() {
    }

    public Targets(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public Targets(JSONObject data) throws Exception {
        init(data);
    }

    public static Targets cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 513) return null;
        return new Targets(data);
    }

    public Boolean frfr;

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // isNull is true both for a missing key and for a JSON null, so either leaves frfr null; a
        // non-boolean value becomes false.
        this.frfr = data.isNull("frfr") ? null : data.optBoolean("frfr");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("frfr", this.frfr);

        return data;
    }
}
