/*
 * Holds a set of counters and flags read from one JSONObject whose "_t" must match 4924, and
 * writes them back with toJSON. init reads every key independently with org.json defaults, so a
 * sparse source still produces an object. toJSON emits every field, and null values drop out.
 */
package lv.zentabex.api.d.mur.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

// _t = 4924
public class Counters extends ApiStruct {
    // optional, default: false
    public boolean noCheck = false;

    public Counters() {
        _T = 4924;
        _CL = "D\\Mur__Counters";
    }

    public Counters(JSONObject src, boolean noCheck) throws Exception {
        _T = 4924;
        _CL = "D\\Mur__Counters";
        this.noCheck = noCheck;
        init(src);
    }

    public Counters(JSONObject src) throws Exception {
        _T = 4924;
        _CL = "D\\Mur__Counters";
        init(src);
    }

    public static Counters cast(JSONObject src) throws Exception {
        if(src==null || !src.has("_t")) return null;
        final int type = src.optInt("_t");
        if(type!=4924) return null;
        return new Counters(src);
    }

    /**
     * Numeric keys go through optInt, which gives 0 for a missing key or a non-numeric value and
     * truncates decimals. For example, {"votes": 3.9} sets votes to 3, and an absent inboxCount
     * becomes 0.
     */
    public void init(JSONObject src) throws Exception {
        if(src==null) return;
        if(!this.noCheck && src.has("_t")) {
            if(src.optInt("_t")!=this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        this.badgeChat = src.optInt("badgeChat");
        // isNull is true both for a missing key and for JSON null, so each Boolean here has three
        // states. It is null when the value is not supplied; otherwise it takes optBoolean's
        // result, which is false for anything other than true or the string "true".
        this.badgeNew = src.isNull("badgeNew") ? null : src.optBoolean("badgeNew");
        this.closed = src.isNull("closed") ? null : src.optBoolean("closed");
        this.closedTime = src.optInt("closedTime");
        this.giftCount = src.optInt("giftCount");
        this.inboxCount = src.optInt("inboxCount");
        this.isPaid = src.isNull("isPaid") ? null : src.optBoolean("isPaid");
        this.isPopular = src.isNull("isPopular") ? null : src.optBoolean("isPopular");
        // megaAudience is left untouched unless the key holds a non-null value. optString converts
        // a number such as 5 to "5".
        if(src.has("megaAudience") && !src.isNull("megaAudience")) this.megaAudience = src.optString("megaAudience", null);
        this.megaCounter = src.optInt("megaCounter");
        this.megaPaid = src.isNull("megaPaid") ? null : src.optBoolean("megaPaid");
        this.megaSending = src.isNull("megaSending") ? null : src.optBoolean("megaSending");
        this.outboxCount = src.optInt("outboxCount");
        this.showAd = src.isNull("showAd") ? null : src.optBoolean("showAd");
        this.unsubscribed = src.isNull("unsubscribed") ? null : src.optBoolean("unsubscribed");
        this.votes = src.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // _t is put after super.toJSON, so it replaces any "_t" value the base produced.
        JSONObject root = super.toJSON();
        root.put("_t", this._T);
        // Integer and Boolean fields that are still null are passed to put as null, which removes
        // the key. A Counters built with the no-argument constructor therefore serializes to the
        // base output plus _t.
        root.put("badgeChat", this.badgeChat);
        root.put("badgeNew", this.badgeNew);
        root.put("closed", this.closed);
        root.put("closedTime", this.closedTime);
        root.put("giftCount", this.giftCount);
        root.put("inboxCount", this.inboxCount);
        root.put("isPaid", this.isPaid);
        root.put("isPopular", this.isPopular);
        root.put("megaAudience", this.megaAudience);
        root.put("megaCounter", this.megaCounter);
        root.put("megaPaid", this.megaPaid);
        root.put("megaSending", this.megaSending);
        root.put("outboxCount", this.outboxCount);
        root.put("showAd", this.showAd);
        root.put("unsubscribed", this.unsubscribed);
        root.put("votes", this.votes);
        return root;
    }

    public Integer badgeChat;
    public Boolean badgeNew;
    public Boolean closed;
    public Integer closedTime;
    public Integer giftCount;
    public Integer inboxCount;
    public Boolean isPaid;
    public Boolean isPopular;
    public String megaAudience;
    public Integer megaCounter;
    public Boolean megaPaid;
    public Boolean megaSending;
    public Integer outboxCount;
    public Boolean showAd;
    public Boolean unsubscribed;
    public Integer votes;
}
