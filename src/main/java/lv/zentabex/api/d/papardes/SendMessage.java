/*
 * Request of type 3121 that sends cid, text and an integer type, and reads the reply as a Message.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3121
 *
 */
public class SendMessage extends ApiMethod<Message> {

    /**
     * Type: Integer
     */
    public Integer cid;
    /**
     * Type: String
     */
    public String text;
    /**
     * Type: Integer
     */
    public Integer type;

    public SendMessage(){
        _T = 3121;
        _CL = "D\\Papardes__SendMessage";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The reply is parsed into a Message and stored in re.
        this.re = new Message(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        // cid, text and type each go in under their own key, and any left null is dropped from the
        // JSON, so the request lacks that key.
        obj.put("cid", this.cid);

        obj.put("text", this.text);

        obj.put("type", this.type);

        return obj;
    }

}
