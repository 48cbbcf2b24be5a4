/*
 * Maps a flat record tagged 3874, made of Integer and String fields, between a JSONObject and
 * public fields. init reads the fields and toJSON writes them back. Conversation and the
 * message-list response build their entries with the one-argument constructor, so the tag check
 * here governs them.
 */
package lv.zentabex.api.d.jani18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {

    public boolean noCheck = false;
    public Integer cid;
    public String date;
    public Integer id;
    public Integer sender;
    public String text;
    public Integer type;

    public Message() {
        super();
        _T = 3874;
        _CL = "D\\Jani18__Message";
    }

    public Message(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3874;
        _CL = "D\\Jani18__Message";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public Message(JSONObject jsonObject) throws Exception {
        super();
        _T = 3874;
        _CL = "D\\Jani18__Message";
        this.init(jsonObject);
    }

    /**
     * Returns null for a missing or different "_t", while the constructors accept a missing "_t".
     */
    public static Message cast(JSONObject jsonObject) throws Exception {
        Message ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3874) {
                ret = new Message(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            // With noCheck false and "_t" equal to 3873, for example, this throws. With "_t"
            // absent, parsing goes on.
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // cid, id, sender and type use optInt, so each becomes 0 when absent, null or
            // non-numeric.
            cid = jsonObject.optInt("cid");
            if (jsonObject.has("date") && !jsonObject.isNull("date")) {
                // date and text are assigned only when the key holds a non-null value. Otherwise
                // they keep their previous value, null on a new instance.
                date = jsonObject.optString("date", null);
            }
            id = jsonObject.optInt("id");
            sender = jsonObject.optInt("sender");
            if (jsonObject.has("text") && !jsonObject.isNull("text")) {
                text = jsonObject.optString("text", null);
            }
            type = jsonObject.optInt("type");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("cid", cid);
        // A null date or text removes the key, while the Integer fields, already 0 after init, are
        // always written.
        jsonObject.put("date", date);
        jsonObject.put("id", id);
        jsonObject.put("sender", sender);
        jsonObject.put("text", text);
        jsonObject.put("type", type);
        return jsonObject;
    }
}
