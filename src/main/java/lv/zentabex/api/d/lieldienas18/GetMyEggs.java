/*
 * Sends pg and pp on top of the base body and parses the response into a MyEggs struct stored in
 * re. The fields must be assigned before toJSON, which reads them only at that moment.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.MyEggs;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyEggs extends ApiMethod<MyEggs> {
    public GetMyEggs() {
        _T = 3797;
        _CL = "D\\Lieldienas18__GetMyEggs";
    }

    public Integer pg;
    public Integer pp;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new MyEggs(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MyEggs> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        j.put("pg", pg);
        // No range check is made on pg or pp; whatever the caller set, including null, goes
        // straight to put, and a null drops the key.
        j.put("pp", pp);
        return j;
    }
}
