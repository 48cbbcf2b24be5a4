/*
 * Converts a JSON object tagged "_t" 4259 into three counters, badgeNew, inboxCount and
 * outboxCount, and converts it back. init validates the tag and reads the counters; toJSON writes
 * them beside the tag.
 */
package lv.zentabex.api.d.cukurins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Updates extends ApiStruct {

    public boolean noCheck = false;

    public Integer badgeNew;
    public Integer inboxCount;
    public Integer outboxCount;

    public Updates() {
        super();

        _T = 4259; // type code
        _CL = "D\\Cukurins__Updates"; // class name
    }

    public Updates(JSONObject json, boolean noCheck) throws Exception {
        super();

        _T = 4259; // type code
        _CL = "D\\Cukurins__Updates"; // class name

        this.noCheck = noCheck;
        init(json);
    }

    public Updates(JSONObject json) throws Exception {
        super();

        _T = 4259; // type code
        _CL = "D\\Cukurins__Updates"; // class name

        init(json);
    }

    /**
     * Returns an instance only for a non-null object whose "_t" is 4259; anything else, including
     * a missing tag, gives null.
     */
    public static Updates cast(JSONObject json) throws Exception {
        if(null == json) return null;

        if(json.has("_t")) {
            if(4259 == json.optInt("_t")) {
                return new Updates(json);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(null == json) return;

        // Unlike cast, init accepts an object with no "_t" and throws only on a present, different
        // tag while noCheck is false.
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // optInt makes each missing or non-numeric counter 0, so {"inboxCount":3} gives badgeNew
        // 0, inboxCount 3 and outboxCount 0.
        badgeNew = json.optInt("badgeNew");
        inboxCount = json.optInt("inboxCount");
        outboxCount = json.optInt("outboxCount");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("badgeNew", badgeNew);
        json.put("inboxCount", inboxCount);
        json.put("outboxCount", outboxCount);

        return json;
    }
}
