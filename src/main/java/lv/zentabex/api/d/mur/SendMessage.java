/*
 * Sends text of a given type for cid and parses the reply into a Message stored in re.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {

    public Integer cid;
    public String text;
    public Integer type;

    public SendMessage() {
        _T = 4956;
        _CL = "D\\Mur__SendMessage";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Message(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The fields are written in a fixed order, but JSON object keys are unordered; a null text
        // or type is omitted because put removes null-valued keys.
        json.put("cid", cid);
        json.put("text", text);
        json.put("type", type);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> l) {
        successListener = l;
    }
}
