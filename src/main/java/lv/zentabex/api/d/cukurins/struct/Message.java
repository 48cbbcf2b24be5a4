/*
 * Converts a JSON object tagged "_t" 4246 into message fields, four integers plus the date and
 * text strings, and converts it back. init validates the tag and copies each field; toJSON writes
 * them back alongside the tag.
 */
package lv.zentabex.api.d.cukurins.struct;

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

        _T = 4246; // type code
        _CL = "D\\Cukurins__Message"; // class name
    }

    /**
     * The flag is stored before init so that init's tag check is skipped when noCheck is true.
     */
    public Message(JSONObject json, boolean noCheck) throws Exception {
        super();

        _T = 4246; // type code
        _CL = "D\\Cukurins__Message"; // class name

        this.noCheck = noCheck;
        init(json);
    }

    public Message(JSONObject json) throws Exception {
        super();

        _T = 4246; // type code
        _CL = "D\\Cukurins__Message"; // class name

        init(json);
    }

    public static Message cast(JSONObject json) throws Exception {
        if(null == json) return null;

        if(json.has("_t")) {
            if(4246 == json.optInt("_t")) {
                return new Message(json);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(null == json) return;

        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // optInt yields 0 for a missing or non-numeric key, so cid, id, sender and type are never
        // null after init; for {} all four are 0.
        cid = json.optInt("cid");
        // date and text are read only when present and non-null, so otherwise they stay null;
        // optString turns a non-string value into text, so a date of 5 is stored as "5".
        if (json.has("date") && !json.isNull("date"))
            date = json.optString("date", null);
        id = json.optInt("id");
        sender = json.optInt("sender");
        if (json.has("text") && !json.isNull("text"))
            text = json.optString("text", null);
        type = json.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("cid", cid);
        json.put("date", date);
        json.put("id", id);
        json.put("sender", sender);
        json.put("text", text);
        json.put("type", type);

        return json;
    }
}
