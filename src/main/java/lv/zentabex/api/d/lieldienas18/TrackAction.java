/*
 * Sends one string, kw, alongside _t and the base fields, and ignores the reply: re is always null
 * after a response. The constructor fixes _T and _CL for every instance.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackAction extends ApiMethod<ApiStruct> {
    public TrackAction() {
        _T = 3780;
        _CL = "D\\Lieldienas18__TrackAction";
    }

    public String kw;

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response is not read; re is cleared to null on every call.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        // A null kw is removed by put, so the request then carries no kw key.
        j.put("kw", kw);
        return j;
    }
}
