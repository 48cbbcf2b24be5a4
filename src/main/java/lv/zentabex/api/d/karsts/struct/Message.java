/*
 * Maps a message record, made of numeric ids, sender and type plus date and text strings, from
 * JSON and back. init type-checks "_t" and then copies each field, and toJSON writes them back
 * with "_t" added.
 */
package lv.zentabex.api.d.karsts.struct;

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
        _T = 4448;
        _CL = "D\\Karsts__Message";
    }

    public Message(JSONObject j, boolean noCheck) throws Exception {
        _T = 4448;
        _CL = "D\\Karsts__Message";
        this.noCheck = noCheck;
        init(j);
    }

    public Message(JSONObject j) throws Exception {
        _T = 4448;
        _CL = "D\\Karsts__Message";
        init(j);
    }

    public static Message cast(JSONObject j) throws Exception {
        return (j != null && j.has("_t")) ? (j.optInt("_t") == 4448 ? new Message(j) : null) : null;
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        // The check applies only when "_t" is present, so an object without it is read as this
        // type.
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Numeric fields default to 0 when absent, so a missing cid cannot be told apart from a
        // cid of 0.
        cid = j.optInt("cid");
        if (j.has("date") && !j.isNull("date")) date = j.optString("date", null);
        id = j.optInt("id");
        sender = j.optInt("sender");
        if (j.has("text") && !j.isNull("text")) text = j.optString("text", null);
        type = j.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        j.put("cid", cid);
        // A null date or text is left out of the output, because org.json drops keys put with
        // null.
        j.put("date", date);
        j.put("id", id);
        j.put("sender", sender);
        j.put("text", text);
        j.put("type", type);
        return j;
    }
}
