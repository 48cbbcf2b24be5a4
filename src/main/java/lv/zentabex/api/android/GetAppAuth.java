/*
 * Builds a request that looks up the authorization for an app and hash pair, and reads the reply
 * as a GetAppAuthRe. toJSON copies both strings after the type number, and _re parses the response
 * into re.
 */
package lv.zentabex.api.android;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.android.struct.GetAppAuthRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAppAuth extends ApiMethod<GetAppAuthRe> {
    public String app;
    public String hash;

    public GetAppAuth() {
        _T = 2165;
        _CL = "Android__GetAppAuth";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetAppAuthRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetAppAuthRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        // _t is put after super.toJSON(), so it replaces any _t value the base object already
        // wrote.
        jsonObject.put("_t", _T);
        jsonObject.put("app", this.app);
        jsonObject.put("hash", this.hash);
        return jsonObject;
    }
}
