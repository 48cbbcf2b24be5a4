/*
 * Request that sends only an email confirmation code, under type code 4531, and parses the reply
 * into a CreateConfirmEmailRe held in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.CreateConfirmEmailRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateConfirmEmail extends ApiMethod<CreateConfirmEmailRe> {
    public String emailConfirmCode;

    public CreateConfirmEmail() {
        this._T = 4531;
        this._CL = "Account__CreateConfirmEmail";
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
        // If emailConfirmCode is null, put removes the key and the body is just {"_t":4531}.
        object.put("emailConfirmCode", this.emailConfirmCode);

        return object;
    }


}
