/*
 * Sends four optional values, age_from, age_to, frfr and sex, under tag 5459. Nothing is parsed
 * from the reply: _re leaves re null, so the generic ApiStruct listener receives no struct built
 * here.
 */
package lv.zentabex.api.d.radibinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<ApiStruct> {
    public Integer age_from = null;
    public Integer age_to = null;
    public Boolean frfr = null;
    public Integer sex = null;

    public SetSettings() {
        _T = 5459;
        _CL = "D\\Radibinas__SetSettings";
    }

    @Override
    public void _re(JSONObject jObj) throws Exception {
        // The reply body is ignored, and re is null after every call.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        // Any of the four fields left null is dropped from the request, so only the values that
        // were assigned are sent.
        jObj.put("age_from", age_from);
        jObj.put("age_to", age_to);
        jObj.put("frfr", frfr);
        jObj.put("sex", sex);
        return jObj;
    }
}
