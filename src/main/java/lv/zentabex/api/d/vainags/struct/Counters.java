/*
 * Holds a set of counters and flags read from a JSON object tagged with type 4487, and writes them
 * back under the same keys. Either JSON constructor, or the static cast, fills the fields through
 * init. toJSON reverses this, starting from the object returned by ApiStruct.toJSON.
 */
package lv.zentabex.api.d.vainags.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public boolean noCheck = false;
    public Integer badge;
    public String megaAudience;
    public Integer megaCount;
    public Integer outboxCount;
    public Integer paidCount;
    public Boolean profileOn;
    public Boolean unsubscribed;
    public Boolean badgeNew;

    public Counters() {
        this._T = 4487;
        this._CL = "D\\Vainags__Counters";
    }

    public Counters(JSONObject param, boolean noTypeCheck) throws Exception {
        this._T = 4487;
        this._CL = "D\\Vainags__Counters";
        this.noCheck = noTypeCheck;
        init(param);
    }

    public Counters(JSONObject param) throws Exception {
        this._T = 4487;
        this._CL = "D\\Vainags__Counters";
        init(param);
    }

    /**
     * Returns null rather than throwing when "_t" is missing or differs from 4487. A non-numeric
     * "_t" reads as 0 through optInt and is rejected too.
     */
    public static Counters cast(JSONObject param) throws Exception {
        if (param == null || !param.has("_t")) {
            return null;
        } else if (param.optInt("_t") != 4487) {
            return null;
        }
        return new Counters(param);
    }

    public void init(JSONObject param) throws Exception {
        if (param == null) {
            return;
        }
        // Input without "_t" passes, and only a present, different tag throws. noCheck, which the
        // two-argument constructor sets before calling init, turns the check off.
        if (!this.noCheck && param.has("_t") && param.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // optInt gives 0 for a missing or non-numeric key, so badge and the three counts are never
        // null after init. By contrast, badgeNew, profileOn and unsubscribed become null when
        // their key is absent or JSON null.
        badge = param.optInt("badge");
        badgeNew = param.isNull("badgeNew") ? null : param.optBoolean("badgeNew");
        // If "megaAudience" is absent or null, the field keeps its earlier value, which is null on
        // a new object.
        if (param.has("megaAudience") && !param.isNull("megaAudience")) {
            megaAudience = param.optString("megaAudience", null);
        }
        megaCount = param.optInt("megaCount");
        outboxCount = param.optInt("outboxCount");
        paidCount = param.optInt("paidCount");
        profileOn = param.isNull("profileOn") ? null : param.optBoolean("profileOn");
        unsubscribed = param.isNull("unsubscribed") ? null : param.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // Null fields are left out of the output, since org.json's put removes a key whose value
        // is null.
        root.put("badge", badge);
        root.put("badgeNew", badgeNew);
        root.put("megaAudience", megaAudience);
        root.put("megaCount", megaCount);
        root.put("outboxCount", outboxCount);
        root.put("paidCount", paidCount);
        root.put("profileOn", profileOn);
        root.put("unsubscribed", unsubscribed);
        return root;
    }
}
