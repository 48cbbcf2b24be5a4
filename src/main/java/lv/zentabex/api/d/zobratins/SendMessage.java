/*
 * Request with type id 2769 that sends cid, text and type and parses its reply into a Message.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {
    public Integer cid;
    public String text;
    public Integer type;

    public SendMessage() {
        super._T = 2769;
        super._CL = "D\\Zobratins__SendMessage";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Message(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        // Each null field is omitted; with only cid and text set, the request holds _t, cid and
        // text plus the base fields.
        data.put("cid", cid);
        data.put("text", text);
        data.put("type", type);
        return data;
    }

}
