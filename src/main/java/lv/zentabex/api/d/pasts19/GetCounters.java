/*
 * Sends a request carrying nothing but its type code and parses the reply into Counters.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts19.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        _T = 4755;
        _CL = "D\\Pasts19__GetCounters";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Counters reads a missing numeric field as 0 and a missing Boolean field as null, so
        // callers must check those Booleans before unboxing them.
        this.re = new Counters(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        return json;
    }
}
