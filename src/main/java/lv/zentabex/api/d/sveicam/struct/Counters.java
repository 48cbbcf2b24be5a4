/*
 * Reply struct for GetCounters: init checks the "_t" tag against 4962 and copies six fields from
 * JSON, toJSON writes them back with the tag, and cast builds one only when the tag matches.
 */
package lv.zentabex.api.d.sveicam.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Integer badge;
    public Boolean badgeNew;
    public Boolean isPaid;
    public Integer outboxCount;
    public Boolean profileOn;
    public Boolean unsubscribed;

    public boolean noCheck = false;

    public Counters() {
        super();
        _T = 4962;
        _CL = "D\\Sveicam__Counters";
    }

    public Counters(JSONObject jRoot, boolean noCheck) throws Exception {
        super();
        _T = 4962;
        _CL = "D\\Sveicam__Counters";
        this.noCheck = noCheck;
        init(jRoot);
    }

    public Counters(JSONObject jRoot) throws Exception {
        super();
        _T = 4962;
        _CL = "D\\Sveicam__Counters";
        init(jRoot);
    }

    /**
     * Returns null instead of throwing for null input, a missing "_t" or another tag; {"_t": 4961}
     * gives null, while {"_t": 4962} is parsed.
     */
    public static Counters cast(JSONObject jRoot) throws Exception {
        if (jRoot == null || !jRoot.has("_t"))
            return null;
        if (jRoot.optInt("_t") != 4962)
            return null;
        return new Counters(jRoot);
    }

    public void init(JSONObject jRoot) throws Exception {
        if (jRoot == null)
            return;
        // A missing "_t" passes, so untagged JSON is accepted; a mismatched tag throws, and the
        // message names the expected 4962, not the value received.
        if (!noCheck && jRoot.has("_t"))
            if (jRoot.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + ";"
                        + " Check your API SDK version!!!");

        // optInt gives 0 for a missing key, so badge and outboxCount are never null after init;
        // the Booleans test isNull first and stay null when the key is missing or JSON null.
        badge = jRoot.optInt("badge");
        badgeNew = jRoot.isNull("badgeNew") ? null : jRoot.optBoolean("badgeNew");
        isPaid = jRoot.isNull("isPaid") ? null : jRoot.optBoolean("isPaid");
        outboxCount = jRoot.optInt("outboxCount");
        profileOn = jRoot.isNull("profileOn") ? null : jRoot.optBoolean("profileOn");
        unsubscribed = jRoot.isNull("unsubscribed") ? null : jRoot.optBoolean("unsubscribed");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        jpack.put("badge", badge);
        jpack.put("badgeNew", badgeNew);
        jpack.put("isPaid", isPaid);
        jpack.put("outboxCount", outboxCount);
        jpack.put("profileOn", profileOn);
        jpack.put("unsubscribed", unsubscribed);
        return jpack;
    }

}
