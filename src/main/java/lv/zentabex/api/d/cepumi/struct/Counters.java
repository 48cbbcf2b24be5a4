/*
 * Holds counters and flags read from a JSON reply. cast checks "_t" before building an instance,
 * the JSON constructors hand the object to init to copy the fields, and toJSON writes them back
 * with the type code. Boolean fields stay null when their key is absent or JSON null, while
 * Integer fields fall back to 0 through optInt. Setting noCheck lets init skip the type-code
 * check.
 */
package lv.zentabex.api.d.cepumi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Boolean closed;
    public Integer closedTime;
    public Integer inbox;
    public Integer inboxNew;
    /**
     * When true, init accepts JSON whose "_t" differs from _T instead of throwing.
     */
    public boolean noCheck = false;
    public Boolean isPaid;
    public Integer outbox;
    public Boolean unsubscribed;

    public Counters() {
        _T = 5428;
        _CL = "D\\Cepumi__Counters";
    }

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5428;
        _CL = "D\\Cepumi__Counters";
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        super();
        noCheck = false;
        _T = 5428;
        _CL = "D\\Cepumi__Counters";
        init(json);
    }

    /**
     * Returns null for null input, for input with no "_t", or for a different "_t"; only a
     * matching code builds a Counters, through the checking constructor. Example: {"_t":5432}
     * yields null rather than an exception.
     */
    public static Counters cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {

            if (json.optInt("_t") != 5428) {

                return null;
            }
            return new Counters(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        // The check only fires when "_t" is present, so JSON without "_t" is accepted whatever
        // noCheck holds.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + ("; Check your API SDK version!!!"));
        }
        // isNull is true both for a missing key and for JSON null, so both leave closed null; a
        // present non-boolean value gives false through optBoolean.
        closed = json.isNull("closed") ? null : json.optBoolean("closed");
        // optInt yields 0 when the key is missing or not numeric, so closedTime, inbox, inboxNew
        // and outbox are not null after init reads a non-null object, unlike the Boolean fields.
        closedTime = json.optInt("closedTime");
        inbox = json.optInt("inbox");
        inboxNew = json.optInt("inboxNew");
        isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
        outbox = json.optInt("outbox");
        unsubscribed = (!json.isNull("unsubscribed") ? json.optBoolean("unsubscribed") : null);
    }

    /**
     * Null Boolean fields are left out, since put drops null values; the Integer fields appear
     * once init has read a non-null object.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("closed", closed);
        json.put("closedTime", closedTime);
        json.put("inbox", inbox);
        json.put("inboxNew", inboxNew);
        json.put("isPaid", isPaid);
        json.put("outbox", outbox);
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
