/*
 * Holds one message record and converts it to and from a JSON object tagged 5399. Conversation
 * builds one directly for lastMessage and Messages builds one for each list element, so its type
 * check also applies to those nested objects.
 */
package lv.zentabex.api.d.dodrozi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {
    public Integer cid;
    public String date;
    public Integer id;
    public Integer sender;
    public String text;
    public Integer type;

    public Message() {

        _T = 5399;
        _CL = "D\\Dodrozi__Message";
    }

    public Message(JSONObject json) throws Exception {
        _T = 5399;
        _CL = "D\\Dodrozi__Message";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public Message(JSONObject json, boolean noCheck) throws Exception {
        _T = 5399;
        _CL = "D\\Dodrozi__Message";
        this.noCheck = noCheck;
        init(json);
    }

    public boolean noCheck = false;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // An absent "_t" is accepted, so nested messages without the tag still parse.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // cid, id, sender and type become 0 when absent, while date and text stay null.
        this.cid = json.optInt("cid");
        if (json.has("date") && !json.isNull("date")) this.date = json.optString("date", null);
        this.id = json.optInt("id");
        this.sender = json.optInt("sender");
        if (json.has("text") && !json.isNull("text")) this.text = json.optString("text", null);
        this.type = json.optInt("type");
    }

    /**
     * Unlike new Message(json), returns null instead of throwing when "_t" differs, and also when
     * "_t" is missing.
     */
    public static Message cast(JSONObject json) throws Exception {
        Message res = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5399) {
                return null;
            }
            res = new Message(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // org.json drops keys whose value is null, so an unset date or text is left out of the
        // output.
        json.put("_t", _T);
        json.put("cid", this.cid);
        json.put("date", this.date);
        json.put("id", this.id);
        json.put("sender", this.sender);
        json.put("text", this.text);
        json.put("type", this.type);
        return json;
    }
}
