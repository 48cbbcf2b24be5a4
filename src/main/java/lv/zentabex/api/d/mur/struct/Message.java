/*
 * Maps a single message between a JSONObject and the fields cid, date, id, sender, text and type,
 * checking "_t" against 4949. Conversation.init builds its lastMessage with this class's
 * constructor, and Messages does the same for each list element.
 */
package lv.zentabex.api.d.mur.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

// _t = 4949
public class Message extends ApiStruct {
    // optional, default: false
    public boolean noCheck = false;

    public Message() {
        _T = 4949;
        _CL = "D\\Mur__Message";
    }

    public Message(JSONObject src, boolean noCheck) throws Exception {
        _T = 4949;
        _CL = "D\\Mur__Message";
        this.noCheck = noCheck;
        init(src);
    }

    public Message(JSONObject src) throws Exception {
        _T = 4949;
        _CL = "D\\Mur__Message";
        init(src);
    }

    public static Message cast(JSONObject src) throws Exception {
        if(src==null || !src.has("_t")) return null;
        final int type = src.optInt("_t");
        if(type!=4949) return null;
        return new Message(src);
    }

    public void init(JSONObject src) throws Exception {
        if(src==null) return;
        // A source without "_t" skips this check entirely, so the constructors accept untagged
        // objects while cast rejects them.
        if(!this.noCheck && src.has("_t")) {
            if(src.optInt("_t")!=this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // The four Integer fields come from optInt and are 0 when absent, while date and text stay
        // null. date is kept as the raw string, with no parsing.
        this.cid = src.optInt("cid");
        if(src.has("date") && !src.isNull("date")) this.date = src.optString("date", null);
        this.id = src.optInt("id");
        this.sender = src.optInt("sender");
        if(src.has("text") && !src.isNull("text")) this.text = src.optString("text", null);
        this.type = src.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", this._T);
        root.put("cid", this.cid);
        root.put("date", this.date);
        root.put("id", this.id);
        root.put("sender", this.sender);
        root.put("text", this.text);
        root.put("type", this.type);
        return root;
    }

    public Integer cid;
    public String date;
    public Integer id;
    public Integer sender;
    public String text;
    public Integer type;
}
