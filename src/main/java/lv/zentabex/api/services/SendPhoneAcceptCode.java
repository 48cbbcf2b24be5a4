/*
 * Sends one phone string in a request tagged with the type number from the initializer. The reply
 * is parsed into the shared Status type and held in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendPhoneAcceptCode extends ApiMethod<Status> {

    // request parameters
    public String phone;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Status(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        // If phone is null, put removes the key, so the request carries no phone value.
        json.put("phone", phone); // string
        // </editor-fold>
        return json;
    }
    {
        _T = 709;
        _CL = "Services__SendPhoneAcceptCode";
    }
}
