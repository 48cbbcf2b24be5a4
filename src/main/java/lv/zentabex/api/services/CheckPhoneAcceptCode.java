/*
 * Sends a code and a phone number, both as strings, in a request tagged with the type number set
 * in the initializer. The reply is parsed into a CheckPhoneAcceptCodeRe held in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.CheckPhoneAcceptCodeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPhoneAcceptCode extends ApiMethod<CheckPhoneAcceptCodeRe> {

    // request parameters
    public String code;
    public String phone;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new CheckPhoneAcceptCodeRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckPhoneAcceptCodeRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        // Both values go out as given. If either is null, put removes its key, so the request then
        // lacks that field.
        json.put("code", code); // string
        json.put("phone", phone); // string
        // </editor-fold>
        return json;
    }
    {
        _T = 710;
        _CL = "Services__CheckPhoneAcceptCode";
    }
}
