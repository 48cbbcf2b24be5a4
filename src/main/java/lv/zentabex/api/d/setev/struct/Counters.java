/*
 * Counters carries two inbox counts, an outbox count and two flags between Java fields and a JSON
 * object tagged with type number 5538. The constructors and cast pass the JSON through init, which
 * checks the "_t" tag unless noCheck is set and then fills the fields. toJSON goes the other way,
 * starting from the base object and adding "_t" plus each field.
 */
package lv.zentabex.api.d.setev.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Integer inbox;


    public Integer inboxNew;


    public Boolean isPaid;


    public Integer outbox;


    public Boolean unsubscribed;

    /**
     * When true, init accepts JSON whose "_t" differs from _T; only the two-argument constructor
     * sets it, before init runs.
     */
    public boolean noCheck = false;

    public Counters() {
        _T = 5538;
        _CL = "D\\Setev__Counters";
    }

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        _T = 5538;
        _CL = "D\\Setev__Counters";
        // noCheck must be assigned before init so that the tag check inside init already sees it.
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        super();
        _T = 5538;
        _CL = "D\\Setev__Counters";
        init(json);
    }

    /**
     * Returns null for null JSON, for JSON without "_t" and for a different "_t"; only a matching
     * tag builds a Counters, through the checking constructor.
     */
    public static Counters cast(JSONObject json) throws Exception {
        Counters st = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 5538) {
                st = new Counters(json);
            } else {
                return null;
            }
        }
        return st;
    }


    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // JSON with no "_t" key passes without any check.
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // optInt yields 0 for a missing or non-numeric key, so after init the integer fields are
        // never null.
        inbox = (Integer) json.optInt("inbox");


        inboxNew = (Integer) json.optInt("inboxNew");


        // isNull is true for a missing key as well as for JSON null, so an absent flag stays null
        // rather than false.
        isPaid = json.isNull("isPaid") ? null : (Boolean) json.optBoolean("isPaid");


        outbox = (Integer) json.optInt("outbox");


        unsubscribed = !json.isNull("unsubscribed") ? (Boolean) json.optBoolean("unsubscribed") : null;

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // A null field is left out of the output, because put with a null value removes the key.
        json.put("inbox", inbox);


        json.put("inboxNew", inboxNew);


        json.put("isPaid", isPaid);


        json.put("outbox", outbox);


        json.put("unsubscribed", unsubscribed);

        return json;
    }
}
