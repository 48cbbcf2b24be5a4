/*
 * Holds one counter record moved between JSON and fields under type code 5045. The constructors
 * set the type code and class label, then init copies each key into a field. cast decodes only
 * when the tag matches. toJSON writes the fields back beside the tag.
 */
package lv.zentabex.api.d.bites.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Integer inbox;
    public Boolean inboxNew;
    public Boolean isPaid;
    public Integer outbox;
    public Boolean unsubscribed;

    /**
     * When true, init accepts data whose "_t" differs from 5045. It must be set before init runs,
     * which is why the two-argument constructor assigns it first.
     */
    public boolean noCheck = false;

    public Counters() {
        super();
        _T = 5045;
        _CL = "D\\Bites__Counters";
    }

    public Counters(JSONObject data, boolean noCheck) throws Exception {
        super();
        _T = 5045;
        _CL = "D\\Bites__Counters";
        this.noCheck = noCheck;
        init(data);
    }

    public Counters(JSONObject data) throws Exception {
        super();
        _T = 5045;
        _CL = "D\\Bites__Counters";
        init(data);
    }

    /**
     * Returns null when data is null, has no "_t", or carries another tag, e.g. {"_t":5050}. Only
     * a 5045 tag builds a Counters.
     */
    public static Counters cast(JSONObject data) throws Exception {
        Counters sst = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 5045)
                sst = new Counters(data);
            else
                return null;
        }
        return sst;
    }

    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // optInt yields 0 for a missing key, so the counts are never null after init. The
            // three flags stay null when their key is absent or JSON null.
            inbox = data.optInt("inbox");
            inboxNew = data.isNull("inboxNew") ? null : data.optBoolean("inboxNew");
            isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
            outbox = data.optInt("outbox");
            unsubscribed = data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // JSONObject.put removes the key when the value is null, so unset fields are left out of
        // the output.
        json.put("inbox", inbox);
        json.put("inboxNew", inboxNew);
        json.put("isPaid", isPaid);
        json.put("outbox", outbox);
        json.put("unsubscribed", unsubscribed);

        return json;
    }
}
