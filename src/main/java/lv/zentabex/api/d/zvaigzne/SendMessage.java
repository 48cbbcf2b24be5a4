/*
 * Posts a message. toJSON sends cid, text and type with the type code, and _re parses the reply
 * into a Message struct that the success listener receives through re.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class SendMessage extends ApiMethod<Message> {
    //region Fields
    public Integer cid;
    public String text;
    public Integer type;
    //endregion
    //region Constructors
    {
        _T = 5529;
        _CL = "D\\Zvaigzne__SendMessage";
    }

    /**
    * @api
    */
    public SendMessage() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is read as a single Message. A parse failure throws out of _re and leaves re
        // as it was.
        re = new Message(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("cid", cid);
        // text is sent as set. A null text or any other null field removes that key instead of
        // writing JSON null.
        json.put("text", text);
        json.put("type", type);
        return json;
    }
}
