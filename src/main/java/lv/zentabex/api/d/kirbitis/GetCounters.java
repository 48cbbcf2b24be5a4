/*
 * Request for method type 2435 that sends only its type id and builds a Counters struct from the
 * reply.
 */
package lv.zentabex.api.d.kirbitis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbitis.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 2435;
        _CL = "D\\Kirbitis__GetCounters";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        // Any exception thrown while building Counters from r propagates out of _re, as its throws
        // clause allows.
        re = new Counters(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t",_T);

        return json;
    }

}
