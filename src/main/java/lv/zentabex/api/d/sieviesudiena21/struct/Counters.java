/*
 * Holds counter values and flags read from a JSON object and writes them back under type number
 * 5410. Every constructor sets that number, and the JSON constructors then run init to fill the
 * fields. cast is stricter than init: it returns null unless "_t" is present and equals 5410,
 * where init throws on a mismatch.
 */
package lv.zentabex.api.d.sieviesudiena21.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Integer badge;
    public Integer badgeNew;
    public Boolean isPaid;
    public Integer outboxCount;
    public Boolean unsubscribed;
    /**
     * The two-argument constructor sets this before init runs, so the "_t" comparison is skipped.
     */
    public boolean noCheck = false;

    public Counters() {
        this._T = 5410;
        this._CL = "D\\Sieviesudiena21__Counters";
    }

    public Counters(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 5410;
        this._CL = "D\\Sieviesudiena21__Counters";
        this.noCheck = noCheck;
        init(obj);
    }

    public Counters(JSONObject obj) throws Exception {
        this._T = 5410;
        this._CL = "D\\Sieviesudiena21__Counters";
        init(obj);
    }

    public static Counters cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 5410) {
                return null;
            }
            return new Counters(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            // Accepts the object when noCheck is set, when it has no "_t", or when "_t" equals
            // 5410; a null obj leaves every field null without throwing.
            if (this.noCheck || !obj.has("_t") || obj.optInt("_t") == this._T) {
                // optInt yields 0 for a missing or non-numeric key, so badge, badgeNew and
                // outboxCount are never null after an accepted object.
                this.badge = Integer.valueOf(obj.optInt("badge"));
                this.badgeNew = Integer.valueOf(obj.optInt("badgeNew"));
                // isNull is true for a missing key and for JSON null, so these Booleans stay null
                // there instead of becoming false.
                this.isPaid = obj.isNull("isPaid") ? null : Boolean.valueOf(obj.optBoolean("isPaid"));
                this.outboxCount = Integer.valueOf(obj.optInt("outboxCount"));
                this.unsubscribed = obj.isNull("unsubscribed") ? null : Boolean.valueOf(obj.optBoolean("unsubscribed"));
                return;
            }
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("badge", this.badge);
        json.put("badgeNew", this.badgeNew);
        json.put("isPaid", this.isPaid);
        json.put("outboxCount", this.outboxCount);
        json.put("unsubscribed", this.unsubscribed);
        return json;
    }
}
