/*
 * Carries a set of badge and mailbox counters and flags. Init reads each key once: integers
 * through optInt, flags through a null-aware optBoolean, and the audience through optString.
 * toJSON writes every field back under the same name, together with _t. Nothing nested is built,
 * so the only exception init raises is a type tag mismatch.
 */
package lv.zentabex.api.d.klikskis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    /**
     * When true, a payload whose _t differs from 5683 is still read instead of raising an
     * exception.
     */
    public boolean noCheck = false;

    public Counters() {
        super();
        _T = 5683;
        _CL = "D\\Klikskis__Counters";
    }

    public Counters(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5683;
        _CL = "D\\Klikskis__Counters";
        this.noCheck = noCheck;
        init(obj);
    }

    public Counters(JSONObject obj) throws Exception {
        super();
        _T = 5683;
        _CL = "D\\Klikskis__Counters";
        init(obj);
    }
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

    /**
     * Null input, a missing _t, or any tag other than 5683 gives null rather than an exception.
     */
    public static Counters cast(JSONObject obj) throws Exception {
        Counters itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5683)
                return null;
            itm = new Counters(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Integer counters default to 0 when the key is missing, so an absent count reads the same
        // as a zero one.
        badgeChat = obj.optInt("badgeChat");
        badgeNew = obj.optInt("badgeNew");
        // Flags stay null when the key is missing or JSON null; only a present value reaches
        // optBoolean.
        closed = ((obj.isNull("closed")) ? null : obj.optBoolean("closed"));
        closedTime = obj.optInt("closedTime");
        inboxCount = obj.optInt("inboxCount");
        isPaid = ((obj.isNull("isPaid")) ? null : obj.optBoolean("isPaid"));
        // Left unchanged, and so null on a fresh instance, unless the key holds a non-null value.
        if (obj.has("megaAudience") && !obj.isNull("megaAudience"))
            megaAudience = obj.optString("megaAudience", null);
        megaCounter = obj.optInt("megaCounter");
        megaPaid = ((obj.isNull("megaPaid")) ? null : obj.optBoolean("megaPaid"));
        megaSending = ((obj.isNull("megaSending")) ? null : obj.optBoolean("megaSending"));
        outboxCount = obj.optInt("outboxCount");
        unsubscribed = ((obj.isNull("unsubscribed")) ? null : obj.optBoolean("unsubscribed"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        // Integers are never null after init, but on an instance built by the no-argument
        // constructor they still are, and org.json then drops the key.
        obj.put("badgeChat", badgeChat);
        obj.put("badgeNew", badgeNew);
        obj.put("closed", closed);
        obj.put("closedTime", closedTime);
        obj.put("inboxCount", inboxCount);
        obj.put("isPaid", isPaid);
        obj.put("megaAudience", megaAudience);
        obj.put("megaCounter", megaCounter);
        obj.put("megaPaid", megaPaid);
        obj.put("megaSending", megaSending);
        obj.put("outboxCount", outboxCount);
        obj.put("unsubscribed", unsubscribed);
        // The object from ApiStruct.toJSON comes back with _t and all twelve fields added.
        return obj;
    }
}
