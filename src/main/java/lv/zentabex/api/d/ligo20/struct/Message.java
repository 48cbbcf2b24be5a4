/*
 * Decodes one message, tagged "_t" 5102, into numeric ids and time, text, a seen flag and optional
 * sender and receiver User objects, and encodes it back. Numeric fields come from optInt, text and
 * users are set only when present and non-null, and seen is null when absent. GetInboxRe and
 * GetOutboxRe build their message lists from this class.
 */
package lv.zentabex.api.d.ligo20.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {
    public boolean noCheck = false;
    public Integer cid;
    public Integer createdAt;
    public Integer id;
    public String message;
    @Nullable
    public User receiver;
    public Boolean seen;
    @Nullable
    public User sender;
    public Message(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        _T = 5102;
        _CL = "D\\Ligo20__Message";
        init(json);
    }
    public Message(JSONObject json) throws Exception {
        _T = 5102;
        _CL = "D\\Ligo20__Message";
        init(json);
    }
    public static Message cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 5102) return null;
        return new Message(json);
    }
    public Message() {
        _T = 5102;
        _CL = "D\\Ligo20__Message";
    }
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // cid, createdAt and id become 0 when missing or null, so after init a 0 cannot be told
        // apart from an absent value.
        cid = json.optInt("cid");
        createdAt = json.optInt("createdAt");
        id = json.optInt("id");
        // message stays null when the key is absent or holds JSON null.
        if(json.has("message") && !json.isNull("message")) {
            message = json.optString("message", null);
        }
        // receiver and sender are set to whatever User.cast returns for the nested object, and
        // keep their prior value when the key is missing.
        if(json.has("receiver") && !json.isNull("receiver")) {
            receiver = User.cast(json.optJSONObject("receiver"));
        }
        seen = json.isNull("seen") ? null : json.optBoolean("seen");
        if(json.has("sender") && !json.isNull("sender")) {
            sender = User.cast(json.optJSONObject("sender"));
        }
    }
    /**
     * A null receiver, sender or other field drops that key; set users are nested through their
     * own toJSON.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("cid", cid);
        o.put("createdAt", createdAt);
        o.put("id", id);
        o.put("message", message);
        if(receiver == null) {
            o.put("receiver",receiver);
        } else {
            o.put("receiver",receiver.toJSON());
        }
        o.put("seen", seen);
        if(sender == null) {
            o.put("sender",sender);
        } else {
            o.put("sender",sender.toJSON());
        }
        return o;
    }
}
