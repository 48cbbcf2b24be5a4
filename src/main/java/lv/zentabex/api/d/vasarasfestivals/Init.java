/*
 * Sends a bare request with _t code 2203 and no extra keys. _re ignores the reply and sets re to
 * null, so a successful call yields no parsed result.
 */
package lv.zentabex.api.d.vasarasfestivals;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Init extends ApiMethod<ApiStruct> {
    public Init() {
        _T = 2203;
        _CL = "D\\Vasarasfestivals__Init";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);

        return jObj;
    }
}
