/*
 * Request tagged 5406 that sends cid, text and an integer type and parses the reply into a Message
 * object held in re.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {

    public Integer cid;
    public String text;
    public Integer type;

    {
        _T = 5406;
        _CL = "D\\Dodrozi__SendMessage";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Message(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // All three fields go out as set; a null one is left out of the request rather than
        // written as JSON null.
        object.put("cid", cid);
        object.put("text", text);
        object.put("type", type);
        return object;
    }
}
