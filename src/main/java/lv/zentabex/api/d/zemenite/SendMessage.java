/*
 * Posts a text message into conversation cid and parses the reply into a Message object. toJSON
 * writes "_t", "cid", "text" and "type" over the base payload.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__SendMessage` API method.
 */
public class SendMessage extends ApiMethod<Message> {

    // required properties
    public Integer cid;
    public String text;
    public Integer type;

    public SendMessage() {
        this._T = 4641;
        this._CL = "D\\Zemenite__SendMessage";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // The returned Message is built from the server reply, not from the fields set on this
        // request.
        this.re = new Message(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        // A null text is dropped from the payload by put, while an empty string is sent as it is.
        json.put("text", text);
        json.put("type", type);
        return json;
    }

}
