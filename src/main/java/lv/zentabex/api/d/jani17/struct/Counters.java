/*
 * Maps a JSON object tagged with "_t" 3163 onto typed public fields and back. cast builds an
 * instance only when the tag is present and matches. The constructors run init, which rejects a
 * different tag unless noCheck was set first, then copies each field. toJSON starts from the base
 * class output and writes the tag plus every field.
 */
package lv.zentabex.api.d.jani17.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Integer badge;

    public Boolean badgeNew;

    public Boolean closed;

    public Integer closedIn;

    public Boolean isPaid;

    public Integer lastSeen;

    public Boolean unsubscribed;

    /**
     * When true, init skips the tag comparison; the two-argument constructor assigns it before
     * calling init, which is the only point where it takes effect.
     */
    public boolean noCheck;

    public Counters() {
        _T = 3163;
        _CL = "D\\Jani17__Counters";
    }

    public Counters(JSONObject data) throws Exception {
        _T = 3163;
        _CL = "D\\Jani17__Counters";
        init(data);
    }

    public Counters(JSONObject data, boolean noCheck) throws Exception {
        _T = 3163;
        _CL = "D\\Jani17__Counters";
        this.noCheck = noCheck;
        init(data);
    }

    public static Counters cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t") || data.optInt("_t") != 3163)
            return null;
        return new Counters(data);
    }

    public void init(JSONObject data) throws Exception {
        if(data == null)
            return;
        // A missing "_t" passes; only a present, different tag throws, for example 3170 passed
        // here.
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception ("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt yields 0 when a key is missing or not numeric, so the Integer fields are never
        // null after init, while the Boolean fields use isNull to stay null for absent or JSON
        // null values.
        badge = data.optInt("badge");
        badgeNew = data.isNull("badgeNew") ? null : data.optBoolean("badgeNew");
        closed = data.isNull("closed") ? null : data.optBoolean("closed");
        closedIn = data.optInt("closedIn");
        isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
        lastSeen = data.optInt("lastSeen");
        unsubscribed = data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // In org.json, put with a null value removes the key, so Boolean fields left null are
        // omitted rather than written as null.
        data.put("_t", _T);
        data.put("badge", badge);
        data.put("badgeNew", badgeNew);
        data.put("closed", closed);
        data.put("closedIn", closedIn);
        data.put("isPaid", isPaid);
        data.put("lastSeen", lastSeen);
        data.put("unsubscribed", unsubscribed);
        return data;
    }
}
