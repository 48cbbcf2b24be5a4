/*
 * Sends the code received from Instagram with optional callback and state strings, and reads the
 * reply as a Status. toJSON writes "_t", then callback, code and state under their own names.
 */
package lv.zentabex.api.account;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.VerifyInstagram
 * Verify connection settings with Instagram.
 */
public class VerifyInstagram extends ApiMethod<Status> {

    /**
    * Code received from Instagram.
    */
    public String code;
    public @Nullable String callback;
    public @Nullable String state;

    public VerifyInstagram() {
        _T = 1049;
        _CL = "Account__VerifyInstagram";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject m = super.toJSON();
        m.put("_t", _T);
        // callback and state may be null; org.json removes a key put with null, so an unset one is
        // simply missing from the request rather than sent as JSON null.
        m.put("callback", callback);
        m.put("code", code);
        m.put("state", state);
        return m;
    }

}
