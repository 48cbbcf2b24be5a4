/*
 * Request that sends a captcha answer and an optional password under type code 5792, and parses
 * the reply into a DeactivateAccountRe.
 */
package lv.zentabex.api.account;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.DeactivateAccountRe;

import org.json.JSONException;
import org.json.JSONObject;

public class DeactivateAccount extends ApiMethod<DeactivateAccountRe> {
    public String captcha;
    @Nullable
    public String password;

    public DeactivateAccount() {
        this._T = 5792;
        this._CL = "Account__DeactivateAccount";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new DeactivateAccountRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<DeactivateAccountRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("captcha", this.captcha);
        // password is nullable; when it is null, put removes the key, so the body carries no
        // password entry.
        object.put("password", this.password);

        return object;
    }


}
