/*
 * Request that sends a confirmation code with the phone number it belongs to, under type code 982,
 * and parses the reply into a Status.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmPhoneChange extends ApiMethod<Status> {
    public String code;
    public String phone;

    public ConfirmPhoneChange() {
        this._T = 982;
        this._CL = "Account__ConfirmPhoneChange";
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
        // Code and phone go out as strings as set; a null one is omitted from the body because put
        // removes null values.
        object.put("code", this.code);
        object.put("phone", this.phone);

        return object;
    }


}
