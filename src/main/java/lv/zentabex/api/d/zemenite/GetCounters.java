/*
 * Requests counters with no parameters: toJSON adds only the type number under "_t" to the base
 * payload, and _re parses the reply into a Counters object for the typed success listener.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__GetCounters` API method.
 */
public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        this._T = 4591;
        this._CL = "D\\Zemenite__GetCounters";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // Any parse failure in the Counters constructor passes out of _re, because _re declares
        // throws Exception.
        this.re = new Counters(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
