/*
 * Reads a JSON object tagged "_t" 5100 into typed fields and writes it back out. The JSON-taking
 * constructors and cast all end in init, and toJSON adds these fields to whatever the ApiStruct
 * base returns.
 */
package lv.zentabex.api.d.ligo20.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public boolean noCheck = false;
    public Integer badge;
    public Boolean closed;
    @Nullable
    public Integer closedTime;
    public Integer count;
    public Boolean hasFramed;
    public Integer inbox;
    public Boolean isPaid;
    public Integer outbox;
    public Boolean unsubscribed;
    /**
     * noCheck is assigned before init runs, so passing true lets init accept an object whose "_t"
     * holds some other tag.
     */
    public Counters(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        _T = 5100;
        _CL = "D\\Ligo20__Counters";
        init(json);
    }
    public Counters(JSONObject json) throws Exception {
        _T = 5100;
        _CL = "D\\Ligo20__Counters";
        init(json);
    }
    /**
     * Returns null instead of throwing when json is null, has no "_t" or carries another tag; a
     * match still goes through the checking constructor.
     */
    public static Counters cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 5100) return null;
        return new Counters(json);
    }
    public Counters() {
        _T = 5100;
        _CL = "D\\Ligo20__Counters";
    }
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt gives 0 for a missing, null or non-numeric value, so badge, count, inbox and
        // outbox are never null here, whereas the isNull-guarded fields below become null when
        // their key is absent.
        badge = json.optInt("badge");
        closed = json.isNull("closed") ? null : json.optBoolean("closed");
        closedTime = json.isNull("closedTime") ? null :  json.optInt("closedTime");
        count = json.optInt("count");
        hasFramed = json.isNull("hasFramed") ? null : json.optBoolean("hasFramed");
        inbox = json.optInt("inbox");
        isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
        outbox = json.optInt("outbox");
        unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
    }
    /**
     * org.json removes a key that is put with a null value, so fields still null are left out of
     * the result.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("badge", badge);
        o.put("closed", closed);
        o.put("closedTime", closedTime);
        o.put("count", count);
        o.put("hasFramed", hasFramed);
        o.put("inbox", inbox);
        o.put("isPaid", isPaid);
        o.put("outbox", outbox);
        o.put("unsubscribed", unsubscribed);
        return o;
    }
}
