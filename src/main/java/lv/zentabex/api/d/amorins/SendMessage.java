/*
 * Callers set cid, text and type; toJSON writes them with _T under "_t" onto the parent's JSON,
 * and _re turns the given JSON into a Message held in re for the Message-typed listener.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

//Nosūta ziņu sarunā
public class SendMessage extends ApiMethod<Message> {
    public Integer cid;
    public String text;
    public Integer type;

    public SendMessage() {
        this._T = 3719;
        this._CL = "D\\Amorins__SendMessage";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Message(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Any of the three fields left null is removed from the JSON by org.json put, not sent as
        // null.
        obj.put("cid", cid);
        obj.put("text", text);
        obj.put("type", type);
        return obj;
    }
}
