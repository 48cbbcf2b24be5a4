/*
 * Carries no parameters of its own: toJSON adds only _t to the base body, and _re wraps the whole
 * response in a Counters struct.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        _T = 3770;
        _CL = "D\\Lieldienas18__GetCounters";
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        // Any exception raised while building Counters leaves _re, which declares throws
        // Exception, and re keeps its earlier value.
        re = new Counters(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        return j;
    }
}
