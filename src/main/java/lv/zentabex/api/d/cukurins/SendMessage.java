/*
 * Writes cid, text and type onto the JSON from the ApiMethod base. _re turns the JSON it is given
 * into a Message and assigns it to re.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message>{
    public Integer cid;
    public String text;
    public Integer type;

    public SendMessage() {
        this._T = 4252;
        this._CL = "D\\Cukurins__SendMessage";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // All parsing is done by Message's constructor, and any exception it throws passes out of
        // _re unchanged.
        re = new Message(jsonObject);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        // An unset value is left out of the JSON, since put removes the key for null instead of
        // storing it.
        res.put("cid", cid);
        res.put("text", text);
        res.put("type", type);
        return res;
    }

}
