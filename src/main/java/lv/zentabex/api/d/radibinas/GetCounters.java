/*
 * Builds a request that carries no parameters beyond its tag 5454. _re parses the reply into a
 * Counters struct held in re. The success listener is typed to Counters, and toJSON adds only "_t"
 * to whatever the superclass writes.
 */
package lv.zentabex.api.d.radibinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.radibinas.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 5454;
        _CL = "D\\Radibinas__GetCounters";
    }

    @Override
    public void _re(JSONObject jObj) throws Exception {
        re = new Counters(jObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        return jObj;
    }
}
