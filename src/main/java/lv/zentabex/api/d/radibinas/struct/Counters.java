/*
 * Converts between a JSON object tagged with type number 5453 and three counts plus two flags.
 * Each constructor sets the type number and class label before calling init, and init checks the
 * tag and copies every field. cast is the checked entry point: it returns null instead of
 * throwing. toJSON writes the same keys back, together with the tag.
 */
package lv.zentabex.api.d.radibinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    /**
     * #inbox
     * Value may be null
     * Inbox items
     */
    public Integer inbox;

    /**
     * #inboxNew
     * Value may be null
     * New inbox items
     */
    public Integer inboxNew;

    /**
     * #isPaid
     * Value may be null
     */
    public Boolean isPaid;

    /**
     * #outbox
     * Value may be null
     * Outbox items
     */
    public Integer outbox;

    /**
     * #unsubscribed
     * Value may be null
     */
    public Boolean unsubscribed;

    /**
     * Read by init. When true, a present "_t" that differs from 5453 is accepted instead of
     * throwing.
     */
    public boolean noCheck = false;

    public Counters(){
        _T = 5453;
        _CL = "D\\Radibinas__Counters";
    }

    public Counters(JSONObject data, boolean noCheck) throws Exception {
        _T = 5453;
        _CL = "D\\Radibinas__Counters";
        // Must be assigned before init runs, because init reads it to decide whether to check the
        // tag.
        this.noCheck = noCheck;
        init(data);
    }

    public Counters(JSONObject data) throws Exception {
        _T = 5453;
        _CL = "D\\Radibinas__Counters";
        init(data);
    }

    /**
     * Returns null for a null object, for one without "_t", and for one tagged with another
     * number. A matching tag goes through the constructor that checks the tag.
     */
    public static Counters cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 5453) return null;
            return new Counters(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }

        if (!noCheck) {
            // An object with no "_t" passes. Only a present, different tag fails, so "_t": 5455
            // throws, and a non-numeric tag also throws because optInt reads it as 0.
            if (((data.has("_t")) && (data.optInt("_t") != _T))) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }

        // optInt yields 0 for a missing or non-numeric key, so after init the counts are never
        // null. For example, {"inbox": 3} gives inbox 3, inboxNew 0 and outbox 0.
        inbox = data.optInt("inbox");
        inboxNew = data.optInt("inboxNew");
        // Unlike the counts, the flags stay null when the key is absent or holds JSON null.
        isPaid = (data.isNull("isPaid") ? null : data.optBoolean("isPaid"));
        outbox = data.optInt("outbox");
        unsubscribed = (data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // org.json removes a key whose value is null, so null fields are left out rather than
        // written as JSON null.
        data.put("inbox", inbox);
        data.put("inboxNew", inboxNew);
        data.put("isPaid", isPaid);
        data.put("outbox", outbox);
        data.put("unsubscribed", unsubscribed);
        return data;
    }
}
