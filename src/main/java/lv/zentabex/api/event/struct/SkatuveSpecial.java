/*
 * Carries two strings, type and data, read from and written to JSON under the same keys. init
 * applies a _t check against 3647 unless noCheck is set.
 */
package lv.zentabex.api.event.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SkatuveSpecial extends ApiStruct {

    public String data;
    public String type;
    public boolean noCheck = false;

    public SkatuveSpecial() {
        super();
        this._T = 3647;
        _CL = "Event__SkatuveSpecial";
    }

    public SkatuveSpecial(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 3647;
        _CL = "Event__SkatuveSpecial";
        this.noCheck = noCheck;
        init(obj);
    }

    public SkatuveSpecial(JSONObject obj) throws Exception {
        this._T = 3647;
        _CL = "Event__SkatuveSpecial";
        init(obj);
    }

    /**
     * Returns null for a null object, a missing _t, or any code other than 3647. Otherwise it
     * builds through the checking constructor.
     */
    public static SkatuveSpecial cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 3647) {
                return new SkatuveSpecial(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        // A missing _t passes, and a present code other than 3647 throws.
        if (!noCheck) {
            if (obj.has("_t") && obj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Each string is set only when its key holds a non-null value. A repeated init with the
        // key missing leaves the earlier value in place.
        if (obj.has("data") && !obj.isNull("data"))
            data = obj.optString("data", null);
        if (obj.has("type") && !obj.isNull("type"))
            type = obj.optString("type", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", _T);
        // put with a null string removes the key, so an empty SkatuveSpecial produces only the
        // parent's output plus _t.
        json.put("data", data);
        json.put("type", type);
        return json;
    }
}
