/*
 * Builds an API request that sends nothing beyond its type tag and produces no result object. The
 * constructor sets the inherited _T and _CL, toJSON adds _T under "_t" to the base JSON, and _re
 * ignores the response body.
 */
package lv.zentabex.api.d.kopajautrak;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpandSettings extends ApiMethod<ApiStruct> {

    public ExpandSettings() {
        _T = 5350;
        _CL = "D\\Kopajautrak__ExpandSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> s) {
        this.successListener = s;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);

        return jsonObject;
    }
}
