/*
 * Passes an OAuth token and verifier pair for the Endomondo connection and reads the reply as a
 * Status. toJSON writes "_t", then "oAuthToken" and "oAuthVerifier". If either string is null its
 * key is absent, because org.json removes a key put with null.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.VerifyEndomondo
 * Verify connection settings with Endomondo.
 */
public class VerifyEndomondo extends ApiMethod<Status> {

    /**
    * OAuth token.
    */
    public String oAuthToken;
    /**
    * OAuth verifier.
    */
    public String oAuthVerifier;

    public VerifyEndomondo() {
        _T = 1056;
        _CL = "Account__VerifyEndomondo";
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
        // The JSON keys are literal strings, so renaming the fields leaves the wire names
        // unchanged.
        m.put("oAuthToken", oAuthToken);
        m.put("oAuthVerifier", oAuthVerifier);
        return m;
    }

}
