/*
 * Request that sends an email confirmation code with a new phone number under type code 4533, and
 * parses the reply into a CreateConfirmEmailRe, the same reply type CreateConfirmEmail uses.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.CreateConfirmEmailRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateChangePhone extends ApiMethod<CreateConfirmEmailRe> {
    public String emailConfirmCode;
    public String phone;

    public CreateChangePhone() {
        this._T = 4533;
        this._CL = "Account__CreateChangePhone";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new CreateConfirmEmailRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateConfirmEmailRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("emailConfirmCode", this.emailConfirmCode);
        // A null code or phone is left out of the body, as put removes keys whose value is null.
        object.put("phone", this.phone);

        return object;
    }


}
