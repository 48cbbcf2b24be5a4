package lv.zentabex.api.d.ziemasfantazija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counters structure
 * @var ban: flag
 * @var first: flag
 * @var unsubscribed: flag
 */
public class CountersRe extends ApiStruct {
    /**
     * init reads this flag, so the two-argument constructor sets it before calling init. Field
     * initializers run first, so the other constructors leave the type check on.
     */
    public boolean noCheck = false;

    /**
     * optInt gives 0 when badge is missing, null or not a number, so badge is never null after
     * init.
     */
    public Integer badge;
    public Boolean ban;
    public Boolean first;
    public Boolean unsubscribed;

    public CountersRe() {
        super._T = 1136;
        super._CL = "D\\Ziemasfantazija__CountersRe";
    }

    /**
     * Object constructor with optional type check
     * @param obj json object
     * @param noCheck - disable type check
     * @throws Exception
     */
    public CountersRe(JSONObject obj, boolean noCheck) throws Exception {
        // _T must be set before init, because init compares the incoming "_t" against it.
        super._T = 1136;
        super._CL = "D\\Ziemasfantazija__CountersRe";
        this.noCheck = noCheck;
        init(obj);
    }

    public CountersRe(JSONObject obj) throws Exception {
        super._T = 1136;
        super._CL = "D\\Ziemasfantazija__CountersRe";
        init(obj);
    }

    /**
     * Cast object to current class or subclass
     * @param obj - json object
     * @return current class object or null if object type id not same
     * @throws Exception
     */
    public static CountersRe cast(JSONObject obj) throws Exception {
        // Returns null instead of throwing when "_t" is missing or different. A non-numeric "_t"
        // reads as 0 and also gives null.
        if (obj == null) {
            return null;
        }
        else if (!obj.has("_t")) {
            return null;
        }
        if (obj.optInt("_t") != 1136) {
            return null;
        }
        return new CountersRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck) {
            // An object without "_t" passes. Only a present, different id throws.
            if (obj.has("_t") && obj.optInt("_t") != super._T) {
                throw new Exception("Undefined type "+ super._T+"; Check your API SDK version!!!");
            }
        }
        badge = obj.optInt("badge");
        // isNull is also true for a missing key, so both absent and JSON null give null. A
        // non-boolean value gives false.
        ban = obj.isNull("ban") ? null : obj.optBoolean("ban");
        first = obj.isNull("first") ? null : obj.optBoolean("first");
        unsubscribed = obj.isNull("unsubscribed") ? null : obj.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // org.json removes a key put with a null value, so unset fields are left out of the
        // output.
        data.put("_t", super._T);
        data.put("badge", badge);
        data.put("ban", ban);
        data.put("first", first);
        data.put("unsubscribed", unsubscribed);
        return data;
    }

}
