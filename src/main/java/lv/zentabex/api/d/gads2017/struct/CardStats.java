/*
 * Base type for the stat cards held in a Month, plus a factory that picks the concrete subclass
 * from the _t field of a JSON object. cast maps each known type code to CountStats, DateStats,
 * CardStats or GalleryStats. init only checks the code, because the base card reads no fields of
 * its own.
 */
package lv.zentabex.api.d.gads2017.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardStats extends ApiStruct {

    /**
     * When true, init skips the _t check; subclass constructors set it before calling the base
     * init, so the base check does not reject their own codes.
     */
    public boolean noCheck = false;

    public CardStats() {
        _T = 3680;
        _CL = "D\\Gads2017__CardStats";
    }

    public CardStats(JSONObject data, boolean noCheck) throws Exception {
        _T = 3680;
        _CL = "D\\Gads2017__CardStats";
        this.noCheck = noCheck;
        this.init(data);
    }

    public CardStats(JSONObject data) throws Exception {
        _T = 3680;
        _CL = "D\\Gads2017__CardStats";
        this.init(data);
    }

    /**
     * Returns null for null input, for objects without _t, and for any unknown code, so callers
     * must accept null entries.
     */
    public static CardStats cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            int t = data.optInt("_t");
            if (t == 3676) {
                return new CountStats(data);
            } else if (t == 3679) {
                return new DateStats(data);
            } else if (t == 3680) {
                return new CardStats(data);
            } else if (t == 3681) {
                return new GalleryStats(data);
            }
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        // A missing _t passes and only a present, different code fails; for example, a payload
        // with _t 3676 read by new CardStats(data) throws.
        if (!this.noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }


}
