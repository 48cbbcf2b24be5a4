/*
 * Counters holds a set of per-user status values that travel as JSON under type tag 2695. A
 * JSONObject passed to a constructor is read at once by init, and toJSON writes the same keys back
 * together with the tag. cast is the checked entry point: it yields an instance only when "_t"
 * equals 2695. The Boolean flags keep an absent or JSON-null value as Java null, while badge and
 * closedTime fall back to 0.
 */
package lv.zentabex.api.d.pikosanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Counters() {
        super._T = 2695;
        super._CL = "D\\Pikosanas__Counters";
    }

    /**
     * The argument is stored before init runs, so passing true lets an object with a different
     * "_t" be read without throwing. The noCheck field initializer has already run at this point,
     * so it cannot overwrite the value.
     */
    public Counters(JSONObject jsonObject, boolean noCheck) throws Exception {
        super._T = 2695;
        super._CL = "D\\Pikosanas__Counters";

        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Counters(JSONObject jsonObject) throws Exception {
        super._T = 2695;
        super._CL = "D\\Pikosanas__Counters";

        init(jsonObject);
    }

    /**
     * A null object, a missing "_t" or any other tag gives null rather than an exception, so
     * {"_t":2700} returns null.
     */
    public static Counters cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return null;
        if (jsonObject.has("_t")) {
            int _t = jsonObject.optInt("_t");
            if (_t == 2695)
                return new Counters(jsonObject);
            else
                return null;
        } else {
            return null;
        }
    }

    public boolean noCheck = false;
    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;

        // Only a "_t" that is present and different fails; an object with no "_t" at all is
        // accepted.
        if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // optInt gives 0 when the key is missing or not numeric, so after init badge is never
        // null, although a default-constructed instance leaves it null.
        badge = jsonObject.optInt("badge");

        // isNull is true both for a missing key and for an explicit JSON null, so {} and
        // {"badgeNew":null} both leave badgeNew null.
        badgeNew = jsonObject.isNull("badgeNew")
                        ? null
                        : jsonObject.optBoolean("badgeNew");

        closed = jsonObject.isNull("closed")
                        ? null
                        : jsonObject.optBoolean("closed");

        closedTime = jsonObject.optInt("closedTime");

        decorateProfile = jsonObject.isNull("decorateProfile")
                        ? null
                        : jsonObject.optBoolean("decorateProfile");

        isPaid = jsonObject.isNull("isPaid")
                        ? null
                        : jsonObject.optBoolean("isPaid");

        massSendProcessing = jsonObject.isNull("massSendProcessing")
                        ? null
                        : jsonObject.optBoolean("massSendProcessing");

        unsubscribed = jsonObject.isNull("unsubscribed")
                        ? null
                        : jsonObject.optBoolean("unsubscribed");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);

        // Boxed fields go through put(String, Object), and a null value removes the key, so unset
        // fields are left out of the output instead of being written as null.
        jo.put("badge", badge);

        jo.put("badgeNew", badgeNew);

        jo.put("closed", closed);

        jo.put("closedTime", closedTime);

        jo.put("decorateProfile", decorateProfile);

        jo.put("isPaid", isPaid);

        jo.put("massSendProcessing", massSendProcessing);

        jo.put("unsubscribed", unsubscribed);

        return jo;
    }

    public Integer badge;
    public Boolean badgeNew;
    public Boolean closed;
    public Integer closedTime;
    public Boolean decorateProfile;
    public Boolean isPaid;
    public Boolean massSendProcessing;
    public Boolean unsubscribed;
}
