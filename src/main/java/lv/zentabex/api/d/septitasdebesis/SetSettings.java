/*
 * Request carrying four Integer settings, ageFrom, ageTo, frFr and sex, written after the "_t"
 * code on top of the base JSON. The reply is not parsed, and re is set to null.
 */
package lv.zentabex.api.d.septitasdebesis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<ApiStruct> {

    // Method structure
    public Integer ageFrom;

    public Integer ageTo;

    public Integer frFr;

    public Integer sex;

    // Method constructor
    public SetSettings() {
        this._T = 386;
        this._CL = "D\\Septitasdebesis__SetSettings";
    }

    // Method result parser
    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = null;
    }

    // Set listener
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    // Create JSON object of current method
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // Each put stands alone, and org.json drops null values. With only ageFrom = 18 set, the
        // body gets "ageFrom": 18 and none of the other three keys.
        json.put("ageFrom", ageFrom);

        json.put("ageTo", ageTo);

        json.put("frFr", frFr);

        json.put("sex", sex);

        return json;
    }
}
