/*
 * Maps a block of account counters and flags between JSON and fields, with init as the parser and
 * toJSON as the writer. Both JSON constructors route into init, and cast reaches it through one of
 * them. init first compares any "_t" in the input to 4433 unless noCheck is set. Counts and flags
 * are read by different rules, so an absent count and an absent flag look different afterwards.
 */
package lv.zentabex.api.d.karsts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Integer badgeNew;
    public Boolean closed;
    public Integer closedTime;
    public Integer giftCount;
    public Integer inboxCount;
    public Boolean isPaid;
    public Boolean isPopular;
    public Boolean isVip;
    public String megaAudience;
    public Integer megaCounter;
    public Boolean megaPaid;
    public Boolean megaSending;
    public boolean noCheck;
    public Integer outboxCount;
    public Boolean unsubscribed;
    public Integer votes;

    public Counters() {
        this.noCheck = false;
        this._T = 4433;
        this._CL = "D\\Karsts__Counters";
    }

    /**
     * noCheck is set before init, so a caller can parse an object whose "_t" differs without
     * getting an exception.
     */
    public Counters(JSONObject object, boolean noCheck) throws Exception {
        this.noCheck = false;
        this._T = 4433;
        this._CL = "D\\Karsts__Counters";
        this.noCheck = noCheck;
        init(object);
    }

    public Counters(JSONObject object) throws Exception {
        this.noCheck = false;
        this._T = 4433;
        this._CL = "D\\Karsts__Counters";
        init(object);
    }

    /**
     * Unlike the constructors, cast also returns null when "_t" is missing. So {"votes":3} gives
     * null from cast but a Counters with votes 3 from new Counters.
     */
    public static Counters cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t") || object.optInt("_t") != 4433) {
            return null;
        }
        return new Counters(object);
    }

    public void init(JSONObject object) throws Exception {
        if (object == null) {
            return;
        }
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // Every Integer field is filled with optInt, which yields 0 for a missing, null or
        // non-numeric value. These fields are therefore never null after init; a missing badgeNew
        // reads as 0.
        this.badgeNew = object.optInt("badgeNew");
        // Boolean fields check isNull first, so a missing or JSON-null flag becomes null and only
        // a present value goes through optBoolean.
        this.closed = object.isNull("closed") ? null : Boolean.valueOf(object.optBoolean("closed"));
        this.closedTime = object.optInt("closedTime");
        this.giftCount = object.optInt("giftCount");
        this.inboxCount = object.optInt("inboxCount");
        this.isPaid = object.isNull("isPaid") ? null : Boolean.valueOf(object.optBoolean("isPaid"));
        this.isPopular = object.isNull("isPopular") ? null : Boolean.valueOf(object.optBoolean("isPopular"));
        this.isVip = object.isNull("isVip") ? null : Boolean.valueOf(object.optBoolean("isVip"));
        // megaAudience is the only string field. It is assigned only when present and non-null,
        // and otherwise keeps any earlier value.
        if (object.has("megaAudience") && !object.isNull("megaAudience")) {
            this.megaAudience = object.optString("megaAudience", null);
        }
        this.megaCounter = object.optInt("megaCounter");
        this.megaPaid = object.isNull("megaPaid") ? null : Boolean.valueOf(object.optBoolean("megaPaid"));
        this.megaSending = object.isNull("megaSending") ? null : Boolean.valueOf(object.optBoolean("megaSending"));
        this.outboxCount = object.optInt("outboxCount");
        this.unsubscribed = object.isNull("unsubscribed") ? null : Boolean.valueOf(object.optBoolean("unsubscribed"));
        this.votes = object.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("badgeNew", this.badgeNew);
        object.put("closed", this.closed);
        object.put("closedTime", this.closedTime);
        object.put("giftCount", this.giftCount);
        object.put("inboxCount", this.inboxCount);
        object.put("isPaid", this.isPaid);
        object.put("isPopular", this.isPopular);
        object.put("isVip", this.isVip);
        object.put("megaAudience", this.megaAudience);
        object.put("megaCounter", this.megaCounter);
        object.put("megaPaid", this.megaPaid);
        object.put("megaSending", this.megaSending);
        object.put("outboxCount", this.outboxCount);
        object.put("unsubscribed", this.unsubscribed);
        object.put("votes", this.votes);
        return object;
    }
}
