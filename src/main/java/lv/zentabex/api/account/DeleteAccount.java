/*
 * Request that sends a captcha answer and an optional password under type code 5790, and parses
 * the reply into a DeleteAccountRe; its fields and body layout match DeactivateAccount.
 */
package lv.zentabex.api.account;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.DeleteAccountRe;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAccount extends ApiMethod<DeleteAccountRe> {
    public String captcha;
    @Nullable
    public String password;

    public DeleteAccount() {
        this._T = 5790;
        this._CL = "Account__DeleteAccount";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new DeleteAccountRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<DeleteAccountRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("captcha", this.captcha);
        // A null password is dropped from the body by put rather than sent as null.
        object.put("password", this.password);

        return object;
    }


}
