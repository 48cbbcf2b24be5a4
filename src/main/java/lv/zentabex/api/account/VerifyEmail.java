/*
 * Sends a user id and a verification code and turns the reply into a VerifyEmailRe rather than a
 * Status. Both values go out under their own names next to "_t"; a null one is left out of the
 * JSON.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.VerifyEmailRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.VerifyEmail
 * Verify user's email address with the user id and verification code.
 */
public class VerifyEmail extends ApiMethod<VerifyEmailRe> {

    /**
    * User id.
    */
    public Integer uid;
    /**
    * Verification code.
    */
    public String code;

    public VerifyEmail() {
        _T = 4851;
        _CL = "Account__VerifyEmail";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Any parsing failure thrown by the VerifyEmailRe constructor propagates, as _re declares
        // throws Exception.
        re = new VerifyEmailRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VerifyEmailRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject m = super.toJSON();
        m.put("_t", _T);
        m.put("code", code);
        m.put("uid", uid);
        return m;
    }

}
