/*
 * Request that sends a phone confirmation code together with the email confirmation code under
 * type code 4532, and parses the reply into a CreateConfirmPhoneRe.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.CreateConfirmPhoneRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateConfirmPhone extends ApiMethod<CreateConfirmPhoneRe> {
    public String phoneConfirmCode;
    public String emailConfirmCode;

    public CreateConfirmPhone() {
        this._T = 4532;
        this._CL = "Account__CreateConfirmPhone";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new CreateConfirmPhoneRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateConfirmPhoneRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        // Both codes are sent side by side; either one left null is dropped from the body by put.
        object.put("emailConfirmCode", this.emailConfirmCode);
        object.put("phoneConfirmCode", this.phoneConfirmCode);

        return object;
    }


}
