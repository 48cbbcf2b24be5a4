/*
 * Holds an inbox page as JSON tagged "_t" 5103: count, pgs and a list of Message objects. Each
 * constructor creates the list before init fills it, and toJSON rebuilds the array from the
 * Message instances.
 */
package lv.zentabex.api.d.ligo20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {
    public boolean noCheck = false;
    public Integer count;
    public List<Message> messages;
    public Integer pgs;
    /**
     * The list is created first because init only appends to it; calling init again on the same
     * instance adds to the messages already there.
     */
    public GetInboxRe(JSONObject json, boolean noCheck) throws Exception {
        this.messages = new ArrayList<>();
        this.noCheck = noCheck;
        _T = 5103;
        _CL = "D\\Ligo20__GetInboxRe";
        init(json);
    }
    public GetInboxRe(JSONObject json) throws Exception {
        this.messages = new ArrayList<>();
        _T = 5103;
        _CL = "D\\Ligo20__GetInboxRe";
        init(json);
    }
    public static GetInboxRe cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 5103) return null;
        return new GetInboxRe(json);
    }
    public GetInboxRe() {
        this.messages = new ArrayList<>();
        _T = 5103;
        _CL = "D\\Ligo20__GetInboxRe";
    }
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        count = json.optInt("count");
        if(json.has("messages") && !json.isNull("messages")) {
            JSONArray a = json.optJSONArray("messages");
            // Each entry goes through optJSONObject, so a non-object entry becomes null and yields
            // a Message whose init returns at once, leaving all its fields null.
            for (int i = 0; i < a.length(); i++) {
                messages.add(new Message(a.optJSONObject(i)));
            }
        }
        pgs = json.optInt("pgs");
    }
    /**
     * messages is always written, as an empty array when the list is empty, while a null count or
     * pgs drops that key.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("count", count);
        JSONArray a = new JSONArray();
        for(Message v : messages) {
            a.put(v.toJSON());
        }
        o.put("messages", a);
        o.put("pgs", pgs);
        return o;
    }
}
