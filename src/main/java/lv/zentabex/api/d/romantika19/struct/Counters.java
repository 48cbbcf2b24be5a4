/*
 * Holds counter values parsed from a reply. A constructor or cast hands a JSONObject to init,
 * which checks its "_t" unless noCheck is set and copies each key into a field; toJSON writes the
 * fields back under the same keys.
 */
package lv.zentabex.api.d.romantika19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Integer badge;
    public Boolean badgeNew;
    public Boolean isPaid;
    public Integer outboxCount;
    public Integer room;
    public Boolean unsubscribed;
    /**
     * Defaults to false, so init enforces the check unless the two-argument constructor turned it
     * off first.
     */
    public boolean noCheck = false;


    /*
     * Constructors
     */
    public Counters() {
        _T = 4565;
        _CL = "D\\Romantika19__Counters";
    }

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        _T = 4565;
        _CL = "D\\Romantika19__Counters";
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        _T = 4565;
        _CL = "D\\Romantika19__Counters";
        init(json);
    }



    // casting function
    public static Counters cast(JSONObject json) throws Exception {
        Counters res = null;
        // Returns null for a null object, for one without "_t", and for one whose "_t" is not
        // 4565; e.g. {"_t":4565,"room":2} yields a Counters with room 2, while {} yields null.
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4565) {
                return null;
            }
            res = new Counters(json);
        }
        return res;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // check type
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // init fields
        badge = json.optInt("badge");
        // isNull is true for a missing key or JSON null, so badgeNew becomes null in that case;
        // the optInt fields above and below instead default to 0 when missing.
        badgeNew = (!json.isNull("badgeNew") ? json.optBoolean("badgeNew") : null);
        isPaid = (!json.isNull("isPaid") ? json.optBoolean("isPaid") : null);
        outboxCount = json.optInt("outboxCount");
        room = json.optInt("room");
        unsubscribed = (!json.isNull("unsubscribed") ? json.optBoolean("unsubscribed") : null);
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("badge", badge);
        json.put("badgeNew", badgeNew);
        json.put("isPaid", isPaid);
        json.put("outboxCount", outboxCount);
        json.put("room", room);
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
