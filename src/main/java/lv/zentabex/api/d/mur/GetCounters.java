/*
 * Sends a request that carries only the inherited fields plus the type code, and parses the reply
 * into a Counters object.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 4923;
        _CL = "D\\Mur__GetCounters";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        // Any exception thrown by the Counters constructor propagates out of _re, because the
        // method declares throws Exception.
        re = new Counters(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> l) {
        successListener = l;
    }
}
