/*
 * Wraps a single events string, read from and written to JSON under the events key and tagged with
 * _t, with the same type tag check as the other structs.
 */
package lv.zentabex.api.d.klikskis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Events extends ApiStruct {
    public boolean noCheck = false;

    public Events() {
        super();
        _T = 5685;
        _CL = "D\\Klikskis__Events";
    }

    public Events(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5685;
        _CL = "D\\Klikskis__Events";
        this.noCheck = noCheck;
        init(obj);
    }

    public Events(JSONObject obj) throws Exception {
        super();
        _T = 5685;
        _CL = "D\\Klikskis__Events";
        init(obj);
    }
    public String events;

    /**
     * Null is returned for null input, a missing _t, or a tag other than 5685.
     */
    public static Events cast(JSONObject obj) throws Exception {
        Events itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5685)
                return null;
            itm = new Events(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Assigned only for a present, non-null key, so an absent key leaves the field as it was.
        if (obj.has("events") && !obj.isNull("events"))
            events = obj.optString("events", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        // A null events leaves the key out of the output.
        obj.put("events", events);
        return obj;
    }
}
