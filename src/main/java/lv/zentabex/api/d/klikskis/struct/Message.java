/*
 * Maps one chat message between JSON and fields. Integers come through optInt, while date and text
 * are kept as the strings received, with no parsing. toJSON writes every field back under _t. cast
 * gives null unless _t is 5680. Conversation and Messages build their messages through the
 * one-argument constructor.
 */
package lv.zentabex.api.d.klikskis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {
    public boolean noCheck = false;

    public Message() {
        super();
        _T = 5680;
        _CL = "D\\Klikskis__Message";
    }

    /**
     * Passing true here is the only way to read a message whose _t is not 5680; the nested uses in
     * other structs never do.
     */
    public Message(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5680;
        _CL = "D\\Klikskis__Message";
        this.noCheck = noCheck;
        init(obj);
    }

    public Message(JSONObject obj) throws Exception {
        super();
        _T = 5680;
        _CL = "D\\Klikskis__Message";
        init(obj);
    }
    public Integer cid;
    public String date;
    public Integer id;
    public Integer sender;
    public String text;
    public Integer type;

    /**
     * Null input or a missing or different _t returns null instead of an instance.
     */
    public static Message cast(JSONObject obj) throws Exception {
        Message itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5680)
                return null;
            itm = new Message(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // cid, id, sender and type become 0 when their key is missing.
        cid = obj.optInt("cid");
        // The date string is stored as received; no format is checked or parsed.
        if (obj.has("date") && !obj.isNull("date"))
            date = obj.optString("date", null);
        id = obj.optInt("id");
        sender = obj.optInt("sender");
        // Text is stored as received.
        if (obj.has("text") && !obj.isNull("text"))
            text = obj.optString("text", null);
        type = obj.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        obj.put("cid", cid);
        obj.put("date", date);
        obj.put("id", id);
        obj.put("sender", sender);
        obj.put("text", text);
        obj.put("type", type);
        return obj;
    }
}
