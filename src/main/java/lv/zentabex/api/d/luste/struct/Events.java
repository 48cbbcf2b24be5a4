/*
 * Wraps a single events string taken from a JSON object and writes it back under the same key,
 * with the same "_t" tag check in init as the sibling structures.
 */
package lv.zentabex.api.d.luste.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Events extends ApiStruct {

    /** Записи в этом поле разделены символом ";"*/
    public String events;

    public boolean noCheck = false;

    public Events() {
        _T = 5948; _CL = "D\\Luste__Events";
    }

    public Events(JSONObject data, boolean noCheck) throws Exception {
        _T = 5948; _CL = "D\\Luste__Events";
        this.noCheck = noCheck;
        init(data);
    }

    public Events(JSONObject data) throws Exception {
        _T = 5948; _CL = "D\\Luste__Events";
        init(data);
    }

    /**
     * Returns null instead of throwing when "_t" is missing or differs from 5948.
     */
    public static Events cast(JSONObject data) throws Exception {
        Events re = null;
        if(data != null && data.has("_t")) {
            if(data.optInt("_t") != 5948) return null; // can't cast
            re = new Events(data);
        }
        return re;
    }

    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // The string is kept exactly as received; no splitting on the separator happens here. An
        // absent or null key leaves events unchanged.
        if(data.has("events") && !data.isNull("events")) {
            events = data.optString("events", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        data.put("events", events);
        return data;
    }
}
