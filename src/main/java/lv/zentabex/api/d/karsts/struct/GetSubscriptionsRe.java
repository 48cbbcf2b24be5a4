/*
 * Maps a JSON response with three expiry strings and two counters onto a typed object and back.
 * init type-checks "_t" before copying the fields, and toJSON tags its output with "_t".
 */
package lv.zentabex.api.d.karsts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSubscriptionsRe extends ApiStruct {

    public boolean noCheck = false;

    public String expire_pop;
    public String expire_sub;
    public String expire_vip;
    public Integer gifts;
    public Integer megas;

    public GetSubscriptionsRe() {
        _T = 4471;
        _CL = "D\\Karsts__GetSubscriptionsRe";
    }

    public GetSubscriptionsRe(JSONObject j, boolean noCheck) throws Exception {
        _T = 4471;
        _CL = "D\\Karsts__GetSubscriptionsRe";
        this.noCheck = noCheck;
        init(j);
    }

    public GetSubscriptionsRe(JSONObject j) throws Exception {
        _T = 4471;
        _CL = "D\\Karsts__GetSubscriptionsRe";
        init(j);
    }

    public static GetSubscriptionsRe cast(JSONObject j) throws Exception {
        // A wrong or missing "_t" gives null here, while the constructors throw only on a
        // mismatched one.
        return (j != null && j.has("_t")) ? (j.optInt("_t") == 4471 ? new GetSubscriptionsRe(j) : null) : null;
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // The strings are assigned only when present and non-null; otherwise they keep their
        // previous value, which is null on a new object.
        if (j.has("expire_pop") && !j.isNull("expire_pop")) expire_pop = j.optString("expire_pop", null);
        if (j.has("expire_sub") && !j.isNull("expire_sub")) expire_sub = j.optString("expire_sub", null);
        if (j.has("expire_vip") && !j.isNull("expire_vip")) expire_vip = j.optString("expire_vip", null);
        // optInt returns 0 for a missing, null or non-numeric value, so these counters are never
        // null after init and serialize as 0.
        gifts = j.optInt("gifts");
        megas = j.optInt("megas");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        j.put("expire_pop", expire_pop);
        j.put("expire_sub", expire_sub);
        j.put("expire_vip", expire_vip);
        j.put("gifts", gifts);
        j.put("megas", megas);
        return j;
    }
}
