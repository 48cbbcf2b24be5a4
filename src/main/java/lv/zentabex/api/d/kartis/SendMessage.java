/*
 * Sends text of a given type into conversation cid with code 5089, and parses the reply into a
 * Message object stored in re.
 */
package lv.zentabex.api.d.kartis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {

    /**
     * Id of target conversation
     */
    public Integer cid;
    /**
     * Message to send
     */
    public String text;
    /**
     * Type of message to send
     */
    public Integer type;

    public SendMessage() {
        _T = 5089;
        _CL = "D\\Kartis__SendMessage";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Unlike SendMega, this call keeps the reply, converting it through the Message JSON
        // constructor.
        re = new Message(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // put leaves a null cid, text or type out of the payload.
        json.put("cid", cid);
        json.put("text", text);
        json.put("type", type);
        return json;
    }
}
