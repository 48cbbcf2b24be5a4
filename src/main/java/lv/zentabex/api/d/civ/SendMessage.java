/*
 * Request that sends a message with cid, type and text, written by toJSON with the type tag. _re
 * turns the reply into a Message object, which the typed listener set through setOnSuccessListener
 * receives. Any of the three fields left null is omitted from the request, since put with null
 * removes the key.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {

    public Integer cid;
    public Integer type;
    public String text;

    public SendMessage()
    {
        _T = 5593;
        _CL = "D\\Civ__SendMessage";

    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Message(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        json.put("cid",this.cid);
        json.put("text",this.text);
        json.put("type",this.type);
        return json;
    }
}
