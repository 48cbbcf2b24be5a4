/*
 * Maps one chat message from JSON with type code 4885. Four integers are read with optInt and two
 * strings only when present, and toJSON writes them back. The numbers and the strings follow
 * different null rules after init.
 */
package lv.zentabex.api.d.pudele20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {

    public Integer convId;
    public String date;
    public Integer id;
    public Integer sender;
    public String text;
    public Integer type;

    public boolean noCheck = false;

    public Message() {
        _T = 4885;
        _CL = "D\\Pudele20__Message";
    }

    public Message(JSONObject json, boolean noCheck) throws Exception {
        _T = 4885;
        _CL = "D\\Pudele20__Message";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Message(JSONObject json) throws Exception {
        _T = 4885;
        _CL = "D\\Pudele20__Message";
        this.init(json);
    }

    static public Message cast(JSONObject json) throws Exception {
        Message ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4885) {
                ret = new Message(json);
            }
            else {
                return null;
            }
        }

        return ret;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if(!noCheck) {
            if(json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // convId, id, sender and type become 0 when absent or JSON null, so 0 cannot be told apart
        // from a missing value.
        convId = json.optInt("convId");

        // date and text are assigned only when the key holds a value. Otherwise they keep their
        // current value, null on a new instance.
        if(json.has("date") && !json.isNull("date")) {
            // optString converts a non-string value to text, so a numeric date such as 5 becomes
            // "5".
            date = json.optString("date", null);
        }

        id = json.optInt("id");
        sender = json.optInt("sender");

        if(json.has("text") && !json.isNull("text")) {
            text = json.optString("text", null);
        }

        type = json.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);
        ret.put("convId", convId);
        // A null date or text is dropped from the output by put instead of being written as JSON
        // null.
        ret.put("date", date);
        ret.put("id", id);
        ret.put("sender", sender);
        ret.put("text", text);
        ret.put("type", type);

        return ret;
    }
}
