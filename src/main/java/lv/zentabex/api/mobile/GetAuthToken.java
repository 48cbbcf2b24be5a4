/*
 * A request asking for an auth token for a url, with an optional isWebView flag and timeout, under
 * type code 1286; the reply is parsed into a GetAuthTokenRe.
 */
package lv.zentabex.api.mobile;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.mobile.struct.GetAuthTokenRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAuthToken extends ApiMethod<GetAuthTokenRe> {

    @Nullable
    public Boolean isWebView;
    @Nullable
    public Integer timeout;
    public String url;

    {
        _T = 1286;
        _CL = "Mobile__GetAuthToken";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        // The parsed result replaces any earlier re on this instance.
        re = new GetAuthTokenRe(apiResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetAuthTokenRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // isWebView and timeout are optional: a null leaves them out, and url is likewise dropped
        // if null.
        obj.put("isWebView", isWebView);
        obj.put("timeout", timeout);
        obj.put("url", url);
        return obj;
    }
}
