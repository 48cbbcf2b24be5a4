/*
 * Sends pg with type tag 3759 and wraps the reply in a MessageBox, the same reply type that
 * GetInbox uses.
 */
package lv.zentabex.api.d.sieviesudiena18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena18.struct.MessageBox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<MessageBox> {
    public Integer pg;
    public GetOutbox() {
        _T = 3759;
        _CL = "D\\Sieviesudiena18__GetOutbox";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MessageBox> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new MessageBox(obj);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        // pg goes through put's Object overload, and org.json removes a key put with null, so an
        // unset pg does not appear in the request at all.
        obj.put("pg", pg);
        return obj;
    }
}
