/*
 * Request with type 4454 that sends cid, text and type and parses the reply into a Message struct.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {

    public Integer cid;

    public String text;

    /**
     * An Integer, unlike GetInbox's string type; no values are defined for it here.
     */
    public Integer type;

    public SendMessage() {
        this._T = 4454;
        this._CL = "D\\Karsts__SendMessage";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Message(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        json.put("text", text);
        // Null fields are left out of the request, so sending with text unset carries no "text"
        // key.
        json.put("type", type);

        return json;
    }

}
