package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5307 sending text and type to conversation cid. The reply is parsed into a Message.
 */
public class SendMessage extends ApiMethod<Message> {

    public SendMessage() {
        this._T = 5307;
        this._CL = "D\\Pukainasspeles__SendMessage";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Message(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // Null fields are omitted from the request rather than sent as JSON null.
        result.put("cid", this.cid);
        result.put("text", this.text);
        result.put("type", this.type);

        return result;
    }

    public Integer cid;

    public String text;

    public Integer type;
}
