/*
 * Sends an age range, a sex value and the noFr flag with the type code, then ignores the reply and
 * leaves re null.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMega extends ApiMethod<ApiStruct> {

    public Integer age_from;
    public Integer age_to;
    public Boolean noFr;
    public Integer sex;

    public SendMega() {
        _T = 4957;
        _CL = "D\\Mur__SendMega";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // None of these values is checked here, so an age_from above age_to goes out as it is, and
        // any null field loses its key because put removes null values.
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("noFr", noFr);
        json.put("sex", sex);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        successListener = l;
    }
}
