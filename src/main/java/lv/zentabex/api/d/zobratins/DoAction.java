/*
 * Request with type id 2754 that sends a string kw and produces no parsed result.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {
    public String kw;

    public DoAction() {
        super._T = 2754;
        super._CL = "D\\Zobratins__DoAction";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply JSON is ignored and re is always null, so this method yields no struct even on
        // success.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        data.put("kw", kw);
        return data;
    }

}
