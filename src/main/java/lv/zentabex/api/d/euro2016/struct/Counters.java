/*
 * Maps a JSON object of wire type 1979 to a single nullable unsubscribed flag and back.
 * Construction runs init, which checks the "_t" code and reads the flag; toJSON writes "_t" and
 * the flag onto the JSON built by ApiStruct.
 */
package lv.zentabex.api.d.euro2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Boolean unsubscribed;
    /**
     * When true, init skips the "_t" comparison; the two-argument constructor sets it before
     * calling init, after the field initializer has already run.
     */
    public boolean noCheck = false;

    public Counters() {
        _T = 1979;
        _CL = "D\\Euro2016__Counters";
    }

    public Counters(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 1979;
        _CL = "D\\Euro2016__Counters";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Counters(JSONObject jsonObject) throws Exception {
        _T = 1979;
        _CL = "D\\Euro2016__Counters";
        init(jsonObject);
    }

    /**
     * Returns null for null input, for input without "_t", and when "_t" differs from 1979; only a
     * matching code builds an instance.
     */
    public static Counters cast(JSONObject jsonObject) throws Exception {
        Counters impl = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t", 0) == 1979) {
                impl = new Counters(jsonObject);
            } else {
                return null;
            }
        }
        return impl;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck) {
            if (jsonObject.has("_t") && jsonObject.optInt("_t", 0) != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // isNull is true for a missing key as well as for JSON null, so both leave unsubscribed
        // null rather than false.
        unsubscribed = jsonObject.isNull("unsubscribed") ? null : jsonObject.optBoolean("unsubscribed", false);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
