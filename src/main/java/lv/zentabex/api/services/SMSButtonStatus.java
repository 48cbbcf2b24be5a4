/*
 * Sends one numeric id in a request tagged with the type number from the initializer. _re turns
 * the reply into an SMSButtonStatusRe held in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.SMSButtonStatusRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSButtonStatus extends ApiMethod<SMSButtonStatusRe> {

    // request parameters
    public Integer id;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new SMSButtonStatusRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SMSButtonStatusRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        // id is written as a JSON number. If it is left null, put removes the key.
        json.put("id", id); // number
        // </editor-fold>
        return json;
    }
    {
        _T = 756;
        _CL = "Services__SMSButtonStatus";
    }
}
