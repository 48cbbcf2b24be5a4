/*
 * Request that sends one phone number under type code 969 and parses the reply into a
 * ChangePhoneRe stored in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.ChangePhoneRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhone extends ApiMethod<ChangePhoneRe> {
    public String phone;

    public ChangePhone() {
        this._T = 969;
        this._CL = "Account__ChangePhone";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new ChangePhoneRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ChangePhoneRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        // A null phone makes put remove the key, so the body would hold only "_t".
        object.put("phone", this.phone);

        return object;
    }


}
