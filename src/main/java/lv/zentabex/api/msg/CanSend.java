/*
 * Sends one uid and parses the reply into a CanSendRe stored in re.
 */
package lv.zentabex.api.msg;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.CanSendRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CanSend extends ApiMethod<CanSendRe> {

    public Integer uid;

    public CanSend() {
        _T = 1390;
        _CL = "Msg__CanSend";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CanSendRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CanSendRe> l) {
        // Assigning replaces any listener set before, so only one is kept per request object.
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // The _t key is put after super.toJSON(), so this class's number wins over anything the
        // base wrote.
        json.put("_t", _T);
        json.put("uid", uid);
        return json;
    }

}
