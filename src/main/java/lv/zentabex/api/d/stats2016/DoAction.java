/*
 * Builds a request that sends the kw string. On success the reply is not parsed, and re is left
 * null. Set kw before toJSON is called.
 */
package lv.zentabex.api.d.stats2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API METHOD
 */
public class DoAction extends ApiMethod<lv.zentabex.api.ApiStruct> {
    /**
     * String
     */
    public String kw;

    public DoAction() {
        _T = 2682;
        _CL = "D\\Stats2016__DoAction";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        // The reply body is ignored. re is cleared, so a success hands the listener no parsed
        // struct, whatever the server returned.
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // If kw is null, org.json's put removes the key instead of writing JSON null, so the
        // request then carries no "kw" at all.
        json.put("kw", kw);

        return json;
    }
}
