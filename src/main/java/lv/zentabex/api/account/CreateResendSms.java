/*
 * Request that sends an email confirmation code under type code 4534 and parses the reply into a
 * Status.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateResendSms extends ApiMethod<Status> {
    public String emailConfirmCode;

    public CreateResendSms() {
        this._T = 4534;
        this._CL = "Account__CreateResendSms";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        // The code is the only input; a null one is removed by put, leaving just the type code in
        // the body.
        object.put("emailConfirmCode", this.emailConfirmCode);

        return object;
    }


}
