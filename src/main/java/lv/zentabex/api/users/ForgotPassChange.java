/*
 * Builds the Users__ForgotPassChange request under type code 4555 with hash, password and
 * password2, and discards the reply body.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassChange extends ApiMethod<ApiStruct> {
    public String hash;
    /**
     * Both password fields are sent as given; the two are not compared with each other here.
     */
    public String password;
    public String password2;

    public ForgotPassChange() {
        this._T = 4555;
        this._CL = "Users__ForgotPassChange";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // The reply is never parsed: re is set to null whatever comes back, so it holds no result
        // object afterwards.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("hash", this.hash);
        json.put("password", this.password);
        json.put("password2", this.password2);
        return json;
    }
}
