/*
 * Sends a request with no fields of its own, only the base body plus _t, and parses the reply into
 * a CanSendVoiceRe.
 */
package lv.zentabex.api.msg;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.CanSendVoiceRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CanSendVoice extends ApiMethod<CanSendVoiceRe> {

    public CanSendVoice() {
        _T = 5673;
        _CL = "Msg__CanSendVoice";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CanSendVoiceRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CanSendVoiceRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // With no parameters, _t is the only key this class adds; the rest comes from
        // super.toJSON().
        json.put("_t", _T);
        return json;
    }

}
