/*
 * Builds the request that authorizes an app for a hash and reads the reply as an AuthorizeAppRe.
 * The constructor fixes the type number and class name. toJSON adds the type number and the four
 * fields to whatever the base object writes. _re turns a response object into the result stored in
 * re.
 */
package lv.zentabex.api.android;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.android.struct.AuthorizeAppRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizeApp extends ApiMethod<AuthorizeAppRe> {
    public Boolean allowProfileNews;
    public Boolean allowActivities;
    public String hash;
    public String app;

    public AuthorizeApp() {
        _T = 2167;
        _CL = "Android__AuthorizeApp";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new AuthorizeAppRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AuthorizeAppRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        // The two flags are boxed Booleans, so an unset flag is null, and put with null removes
        // the key instead of sending false.
        jsonObject.put("allowActivities", this.allowActivities);
        jsonObject.put("allowProfileNews", this.allowProfileNews);
        jsonObject.put("app", this.app);
        jsonObject.put("hash", this.hash);
        return jsonObject;
    }
}
