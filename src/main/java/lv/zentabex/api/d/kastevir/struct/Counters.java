/*
 * Holds a reply made of string fields plus a few flags and a count. init checks "_t" against this
 * type's tag unless noCheck is set. It then reads each string only when present and non-null, and
 * each boolean as null when missing. toJSON writes every field back along with the tag.
 */
package lv.zentabex.api.d.kastevir.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public boolean noCheck;
    public String birthDate;
    public Integer freeUser;
    public String greeting;
    public String horoscope;
    public Boolean isPaid;
    public String moonPhase;
    public String paidTill;
    public String planet;
    public Boolean unsubscribed;

    public Counters() {
        super();
        this.noCheck = false;
        _T = 5739;
        _CL = "D\\Kastevir__Counters";
    }

    /**
     * @param noCheck switches off the type check on "_t"
     */
    public Counters(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5739;
        _CL = "D\\Kastevir__Counters";
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        super();
        noCheck = false;
        _T = 5739;
        _CL = "D\\Kastevir__Counters";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        // An object lacking "_t" passes. Only a tag that is present and different throws.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T +
                    "; Check your API SDK version!!!");
        }
        // An absent or null string leaves the field unchanged, which is null on a freshly built
        // object.
        if (json.has("birthDate") && !json.isNull("birthDate")) {
            birthDate = json.optString("birthDate", null);
        }
        // optInt gives 0 when the key is missing, null or not numeric, so freeUser is never null
        // after init. For example, {} yields freeUser 0.
        freeUser = json.optInt("freeUser");
        if (json.has("greeting") && !json.isNull("greeting")) {
            greeting = json.optString("greeting", null);
        }
        if (json.has("horoscope") && !json.isNull("horoscope")) {
            horoscope = json.optString("horoscope", null);
        }
        // isNull covers both a missing key and JSON null, and either leaves isPaid null. Otherwise
        // optBoolean converts the value, falling back to false.
        isPaid = !json.isNull("isPaid") ? json.optBoolean("isPaid") : null;
        if (json.has("moonPhase") && !json.isNull("moonPhase")) {
            moonPhase = json.optString("moonPhase", null);
        }
        if (json.has("paidTill") && !json.isNull("paidTill")) {
            paidTill = json.optString("paidTill", null);
        }
        if (json.has("planet") && !json.isNull("planet")) {
            planet = json.optString("planet", null);
        }
        unsubscribed = !json.isNull("unsubscribed") ? json.optBoolean("unsubscribed") : null;
    }

    /**
     * Returns null for a missing or different "_t". Only a matching tag reaches the constructor.
     */
    public static Counters cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") == 5739) {
                return new Counters(json);
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        // Null fields are left out of the output because put with null removes the key. freeUser,
        // once set by init, is always written.
        d.put("_t", _T);
        d.put("birthDate", birthDate);
        d.put("freeUser", freeUser);
        d.put("greeting", greeting);
        d.put("horoscope", horoscope);
        d.put("isPaid", isPaid);
        d.put("moonPhase", moonPhase);
        d.put("paidTill", paidTill);
        d.put("planet", planet);
        d.put("unsubscribed", unsubscribed);
        return d;
    }

}
