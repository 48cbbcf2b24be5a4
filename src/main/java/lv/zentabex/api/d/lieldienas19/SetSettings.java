/*
 * Request tagged 4359 that sends age_from, age_to, frfr and sex and expects no parsed result. _re
 * sets re to null, and the generic result type is the base ApiStruct.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<ApiStruct> {
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;

    public SetSettings() {
        _T = 4359;
        _CL = "D\\Lieldienas19__SetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply body is ignored, and re is cleared even if the server returned data.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Any of the four parameters left null is omitted from the request, because put with a
        // null value removes the key.
        json.put("age_from", age_from);

        json.put("age_to", age_to);

        json.put("frfr", frfr);

        json.put("sex", sex);

        return json;
    }

}
