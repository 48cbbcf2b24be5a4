package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {

    public Integer cid;
    /**
     * org.json escapes the string when it is serialised, so quotes or newlines in text need no
     * handling here.
     */
    public String text;
    public Integer type;

    {
        _T = 4091;
        _CL = "D\\Liesmins__SendMessage";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Message(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        json.put("text", text);
        // A null type is omitted from the request rather than sent.
        json.put("type", type);
        return json;
    }

}
