/*
 * Holds a set of counter values read from a JSON object and can write them back. Both JSON
 * constructors run init, which checks "_t" against _T unless noCheck is set, then reads each
 * field. cast is the stricter entry point and returns null unless "_t" is present and matches.
 * toJSON is the inverse: it writes "_t" and every field, and put drops the null ones.
 */
package lv.zentabex.api.d.kopajautrak.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Game specific counters
* Игровые специфический счетчик
*/
public class Counters extends ApiStruct {
    public Integer badge;
    public Boolean badgeNew;
    public Boolean isPaid;
    public Integer outboxCount;
    public Boolean unsubscribed;

    public Counters() {
        _T = 5336;
        _CL = "D\\Kopajautrak__Counters";
    }
    
    /**
     * Although it is declared after a constructor, this field initializer runs before every
     * constructor body, so the one-argument constructor always performs the tag check.
     */
    public boolean noCheck = false;

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        _T = 5336;
        _CL = "D\\Kopajautrak__Counters";
        // Must be assigned before init, because init reads it to decide whether to check "_t".
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        _T = 5336;
        _CL = "D\\Kopajautrak__Counters";
        init(json);
    }

    /**
    * Returns instance of Counters created from json object or null otherwise
    * Возвращает экземпляр счетчика, созданный из объекта json или иначе null
    */
    public static Counters cast(JSONObject json) throws Exception {

        // Unlike init, cast requires "_t" to exist. A JSON object without it yields null here, yet
        // the constructor would accept it.
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 5336) return null;

        return new Counters(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {

            // A missing "_t" passes; only a present, different value throws. For example, {"_t":1}
            // throws, but {} is accepted.
            if (!noCheck)
                if (json.has("_t") && json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // optInt yields 0 for a missing or non-numeric key, so badge and outboxCount are never
            // null after init. The boolean fields become null when their key is absent or JSON
            // null.
            badge = json.optInt("badge");
            badgeNew = json.isNull("badgeNew") ? null : json.optBoolean("badgeNew");
            isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
            outboxCount = json.optInt("outboxCount");
            unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("badge", badge);
        jsonObject.put("badgeNew", badgeNew);
        jsonObject.put("isPaid", isPaid);
        jsonObject.put("outboxCount", outboxCount);
        jsonObject.put("unsubscribed", unsubscribed);

        return jsonObject;
    }
}
