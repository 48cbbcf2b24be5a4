/*
 * Sends pg with type tag 3758 and wraps the reply in a MessageBox. GetOutbox has the same shape
 * and differs only in its tag.
 */
package lv.zentabex.api.d.sieviesudiena18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena18.struct.MessageBox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<MessageBox> {
    public Integer pg;
    public GetInbox() {
        _T = 3758;
        _CL = "D\\Sieviesudiena18__GetInbox";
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
        // pg is a boxed Integer, so put takes its Object overload. org.json removes a key whose
        // value is null, so an unset pg is left out of the request rather than sent as 0.
        obj.put("pg", pg);
        return obj;
    }
}
