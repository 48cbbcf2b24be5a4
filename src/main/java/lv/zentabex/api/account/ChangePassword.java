/*
 * Request that sends the old password and two entries of the new one under type code 966, and
 * parses the reply into a ChangePasswordRe.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.ChangePasswordRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassword extends ApiMethod<ChangePasswordRe> {
    public String oldPassword;
    public String newPassword;
    public String newPassword2;

    public ChangePassword() {
        this._T = 966;
        this._CL = "Account__ChangePassword";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new ChangePasswordRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ChangePasswordRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("newPassword", this.newPassword);
        // Both new-password entries are sent as given under separate keys; an unset one is left
        // out, since put drops null values.
        object.put("newPassword2", this.newPassword2);
        object.put("oldPassword", this.oldPassword);

        return object;
    }


}
