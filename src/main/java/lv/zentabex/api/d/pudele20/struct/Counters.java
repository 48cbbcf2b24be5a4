/*
 * Holds a flat set of account counters and flags read from JSON with type code 4876, and writes
 * them all back in toJSON. The fields use three readers: optInt for plain numbers, a JSON-null
 * guard for nullable numbers and booleans, and a presence guard for the two strings. Which reader
 * a field uses decides whether it can end up null.
 */
package lv.zentabex.api.d.pudele20.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Integer avatar;
    public Integer badge;
    public Integer badgeNew;
    public Boolean closed;
    public Integer closedTime;
    @Nullable
    public Integer conversations;
    @Nullable
    public Integer conversationsNew;
    public Boolean intro;
    public Boolean isPaid;
    public String nick;
    public Integer revealId;
    public String rtKey;
    public Boolean unsubscribed;

    public boolean noCheck = false;

    public Counters() {
        _T = 4876;
        _CL = "D\\Pudele20__Counters";
    }

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        _T = 4876;
        _CL = "D\\Pudele20__Counters";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Counters(JSONObject json) throws Exception {
        _T = 4876;
        _CL = "D\\Pudele20__Counters";
        this.init(json);
    }

    static public Counters cast(JSONObject json) throws Exception {
        Counters ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4876) {
                ret = new Counters(json);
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

        // Example: {"badge":null,"conversations":null} gives badge 0 but conversations null,
        // because badge has no isNull guard.
        avatar = json.optInt("avatar");
        badge = json.optInt("badge");
        badgeNew = json.optInt("badgeNew");
        closed = json.isNull("closed") ? null : json.optBoolean("closed");
        closedTime = json.optInt("closedTime");
        conversations = json.isNull("conversations") ? null : json.optInt("conversations");
        conversationsNew = json.isNull("conversationsNew") ? null : json.optInt("conversationsNew");
        intro = json.isNull("intro") ? null : json.optBoolean("intro");
        isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");

        // nick and rtKey change only when the key holds a value. A repeated init without them
        // keeps their previous values.
        if(json.has("nick") && !json.isNull("nick")) {
            // optString converts a non-string value, so a number 5 becomes "5".
            nick = json.optString("nick", null);
        }

        revealId = json.optInt("revealId");

        if(json.has("rtKey") && !json.isNull("rtKey")) {
            rtKey = json.optString("rtKey", null);
        }

        unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);
        ret.put("avatar", avatar);
        ret.put("badge", badge);
        ret.put("badgeNew", badgeNew);
        ret.put("closed", closed);
        ret.put("closedTime", closedTime);
        // Null values here, such as an absent conversations, are removed by put instead of being
        // written as JSON null.
        ret.put("conversations", conversations);
        ret.put("conversationsNew", conversationsNew);
        ret.put("intro", intro);
        ret.put("isPaid", isPaid);
        ret.put("nick", nick);
        ret.put("revealId", revealId);
        ret.put("rtKey", rtKey);
        ret.put("unsubscribed", unsubscribed);

        return ret;
    }
}
