/*
 * Builds a request with no fields of its own whose reply is parsed into ShareRe. ShareTop uses the
 * same reply type but adds type and week to the body. The constructor sets _T and toJSON writes it
 * as "_t".
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.ShareRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * share
 *
 * Request type 4999, the response is parsed into {@link ShareRe}.
 */
public class Share extends ApiMethod<ShareRe> {

    public Share()
    {
        _T = 4999;
        _CL = "D\\Elementi__Share";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        re = new ShareRe(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ShareRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }

}
