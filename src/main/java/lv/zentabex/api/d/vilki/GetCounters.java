/*
 * Parameterless request whose reply becomes a Counters object. The constructor sets _T and _CL,
 * toJSON sends only the base request plus "_t", and _re parses the reply.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        _T = 3270;
        _CL = "D\\Vilki__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Counters(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // "_t" takes the value set in the constructor, so a change to _T there changes the request
        // that is sent.
        json.put("_t", _T);

        return json;
    }
}
