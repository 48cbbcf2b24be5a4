/*
 * Holds a flat set of counters and flags parsed from one JSON object with type code 5383, with no
 * nested structs. init reads each integer with optInt and each boolean as a tri-state value.
 * toJSON writes every field back under the same key.
 */
package lv.zentabex.api.d.dodrozi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Integer badgeChat;
    public Integer badgeNew;
    public Boolean closed;
    public Integer closedTime;
    public Integer inboxCount;
    public Boolean isPaid;
    public String megaAudience;
    public Integer megaCounter;
    public Boolean megaPaid;
    public Boolean megaSending;
    public Integer outboxCount;
    public Boolean unsubscribed;

    public Counters() {

        _T = 5383;
        _CL = "D\\Dodrozi__Counters";
    }

    public Counters(JSONObject json) throws Exception {
        _T = 5383;
        _CL = "D\\Dodrozi__Counters";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public Counters(JSONObject json, boolean noCheck) throws Exception {
        _T = 5383;
        _CL = "D\\Dodrozi__Counters";
        this.noCheck = noCheck;
        init(json);
    }

    public boolean noCheck = false;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // Only a present, differing "_t" throws, and noCheck skips even that.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Integers default to 0 when absent, so after init badgeChat, closedTime and the other
        // counts can't be told apart from a real 0.
        this.badgeChat = json.optInt("badgeChat");
        this.badgeNew = json.optInt("badgeNew");
        // isNull is checked first because optBoolean alone would turn an absent key into false.
        // Here an absent key or JSON null both leave the field null, and only a present value is
        // read.
        this.closed = json.isNull("closed") ? null : json.optBoolean("closed");
        this.closedTime = json.optInt("closedTime");
        this.inboxCount = json.optInt("inboxCount");
        this.isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
        // Strings are set only when present and non-null, so on a repeated init a missing
        // megaAudience keeps its earlier value, while the integers reset to 0.
        if (json.has("megaAudience") && !json.isNull("megaAudience")) this.megaAudience = json.optString("megaAudience", null);
        this.megaCounter = json.optInt("megaCounter");
        this.megaPaid = json.isNull("megaPaid") ? null : json.optBoolean("megaPaid");
        this.megaSending = json.isNull("megaSending") ? null : json.optBoolean("megaSending");
        this.outboxCount = json.optInt("outboxCount");
        this.unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
    }

    public static Counters cast(JSONObject json) throws Exception {
        Counters res = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5383) {
                return null;
            }
            res = new Counters(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Null fields are dropped by org.json's put, so a Counters filled from {} writes the
        // integer keys as 0 but omits every boolean and megaAudience.
        json.put("_t", _T);
        json.put("badgeChat", this.badgeChat);
        json.put("badgeNew", this.badgeNew);
        json.put("closed", this.closed);
        json.put("closedTime", this.closedTime);
        json.put("inboxCount", this.inboxCount);
        json.put("isPaid", this.isPaid);
        json.put("megaAudience", this.megaAudience);
        json.put("megaCounter", this.megaCounter);
        json.put("megaPaid", this.megaPaid);
        json.put("megaSending", this.megaSending);
        json.put("outboxCount", this.outboxCount);
        json.put("unsubscribed", this.unsubscribed);
        return json;
    }
}
