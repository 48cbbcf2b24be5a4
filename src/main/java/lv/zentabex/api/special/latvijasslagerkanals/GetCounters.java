/*
 * Describes a request with no parameters whose reply is read into Counters. The stored listener is
 * typed to Counters to match.
 */
package lv.zentabex.api.special.latvijasslagerkanals;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.latvijasslagerkanals.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        _T = 5254;
        _CL = "Special\\Latvijasslagerkanals__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // This uses the one-argument constructor, which keeps type checking on, so a reply whose
        // "_t" is present but not 5256 throws instead of yielding a result.
        re = new Counters(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccesListener) {
        this.successListener = onSuccesListener;
    }
}
