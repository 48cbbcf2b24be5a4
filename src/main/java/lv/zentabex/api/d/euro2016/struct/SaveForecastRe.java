/*
 * Wraps the reply of wire type 1959, which carries a single forecast id. Construction from JSON
 * runs init, which checks "_t" unless noCheck is set; toJSON writes "_t" and the id onto the JSON
 * built by ApiStruct.
 */
package lv.zentabex.api.d.euro2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveForecastRe extends ApiStruct {

    public Integer forecastId;
    public boolean noCheck = false;

    public SaveForecastRe() {
        _T = 1959;
        _CL = "D\\Euro2016__SaveForecastRe";
    }

    public SaveForecastRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 1959;
        _CL = "D\\Euro2016__SaveForecastRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public SaveForecastRe(JSONObject jsonObject) throws Exception {
        _T = 1959;
        _CL = "D\\Euro2016__SaveForecastRe";
        init(jsonObject);
    }

    /**
     * Null input, input without "_t", or a different "_t" all give null; only code 1959 builds an
     * instance.
     */
    public static SaveForecastRe cast(JSONObject jsonObject) throws Exception {
        SaveForecastRe impl = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t", 0) == 1959) {
                impl = new SaveForecastRe(jsonObject);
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
        // optInt gives 0 for a missing or non-numeric value, so forecastId is 0 rather than null
        // when the reply lacks it.
        forecastId = jsonObject.optInt("forecastId");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("forecastId", forecastId);
        return json;
    }
}
