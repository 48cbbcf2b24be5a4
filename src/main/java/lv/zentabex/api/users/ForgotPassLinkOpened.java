/*
 * Builds the Users__ForgotPassLinkOpened request under type code 4556 with a single hash and
 * ignores the reply content.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassLinkOpened extends ApiMethod<ApiStruct> {
    public String hash;

    public ForgotPassLinkOpened() {
        this._T = 4556;
        this._CL = "Users__ForgotPassLinkOpened";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // Ignores the reply JSON and sets re to null, the same as ForgotPassChange does.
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
        return json;
    }
}
