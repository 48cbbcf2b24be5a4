/*
 * Holds three counters read from and written to JSON. init type-checks "_t", and toJSON tags the
 * output with it.
 */
package lv.zentabex.api.d.karsts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Updates extends ApiStruct {

    public boolean noCheck = false;

    public Integer badgeNew;
    public Integer inboxCount;
    public Integer outboxCount;

    public Updates() {
        _T = 4437;
        _CL = "D\\Karsts__Updates";
    }

    public Updates(JSONObject j, boolean noCheck) throws Exception {
        _T = 4437;
        _CL = "D\\Karsts__Updates";
        this.noCheck = noCheck;
        init(j);
    }

    public Updates(JSONObject j) throws Exception {
        _T = 4437;
        _CL = "D\\Karsts__Updates";
        init(j);
    }

    public static Updates cast(JSONObject j) throws Exception {
        // For {"_t": 4437} this returns an Updates with all three counters set to 0; without "_t"
        // it returns null.
        return (j != null && j.has("_t")) ? (j.optInt("_t") == 4437 ? new Updates(j) : null) : null;
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // The assignments are unconditional, so init on an existing object resets to 0 any counter
        // whose key is missing.
        badgeNew = j.optInt("badgeNew");
        inboxCount = j.optInt("inboxCount");
        outboxCount = j.optInt("outboxCount");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        // After init all three keys are written; on a default-constructed object the counters are
        // null and so are omitted.
        j.put("badgeNew", badgeNew);
        j.put("inboxCount", inboxCount);
        j.put("outboxCount", outboxCount);
        return j;
    }
}
