/*
 * Builds a parameterless request: toJSON adds only "_t" to the base fields. On success _re wraps
 * the reply in a Counters struct, which exposes the reply's two boolean flags.
 */
package lv.zentabex.api.d.stats2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.stats2016.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API METHOD
 */
public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        _T = 2664;
        _CL = "D\\Stats2016__GetCounters";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        // The Counters constructor throws if the reply has an "_t" other than 2663. That exception
        // leaves _re before re is assigned.
        re = new Counters(result);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
