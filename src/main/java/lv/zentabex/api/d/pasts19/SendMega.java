/*
 * Sends age range and sex values with its type code and ignores the response. Unlike Send, these
 * fields carry no nullable mark, yet a null value still drops its key from the request.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMega extends ApiMethod<ApiStruct> {
    public Integer age_from;
    public Integer age_to;
    public Integer sex;

    public SendMega() {
        _T = 4772;
        _CL = "D\\Pasts19__SendMega";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // No result is parsed; re is left null.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        json.put("age_from",age_from);
        json.put("age_to",age_to);
        json.put("sex",sex);           
        return json;
    }
}
