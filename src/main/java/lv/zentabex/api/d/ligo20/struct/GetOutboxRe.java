/*
 * Carries an outbox page, tagged "_t" 5104, as count, pgs and a list of Message objects,
 * converting between JSON and these fields in both directions. The list exists from construction
 * on, and init and toJSON walk it in order.
 */
package lv.zentabex.api.d.ligo20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {
    public boolean noCheck = false;
    public Integer count;
    public List<Message> messages;
    public Integer pgs;
    /**
     * Setting noCheck before init lets a differently tagged object through; the list must exist
     * first because init appends to it.
     */
    public GetOutboxRe(JSONObject json, boolean noCheck) throws Exception {
        this.messages = new ArrayList<>();
        this.noCheck = noCheck;
        _T = 5104;
        _CL = "D\\Ligo20__GetOutboxRe";
        init(json);
    }
    public GetOutboxRe(JSONObject json) throws Exception {
        this.messages = new ArrayList<>();
        _T = 5104;
        _CL = "D\\Ligo20__GetOutboxRe";
        init(json);
    }
    public static GetOutboxRe cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 5104) return null;
        return new GetOutboxRe(json);
    }
    public GetOutboxRe() {
        this.messages = new ArrayList<>();
        _T = 5104;
        _CL = "D\\Ligo20__GetOutboxRe";
    }
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        // The tag check applies only when "_t" is present, so an object without it is read as an
        // outbox page.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        count = json.optInt("count");
        if(json.has("messages") && !json.isNull("messages")) {
            JSONArray a = json.optJSONArray("messages");
            for (int i = 0; i < a.length(); i++) {
                // Entries are built with Message's checking constructor, so one whose own "_t" is
                // not 5102 throws and aborts the whole read.
                messages.add(new Message(a.optJSONObject(i)));
            }
        }
        pgs = json.optInt("pgs");
    }
    /**
     * The messages array is always emitted, possibly empty; count and pgs are omitted when null,
     * as on an instance from the no-argument constructor.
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
