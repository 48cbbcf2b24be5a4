/*
 * Request for action 4195 that sends no parameters besides the type code. _re decodes the reply
 * into a Counters object for the success listener.
 */
package lv.zentabex.api.d.pasts18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts18.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        _T = 4195;
        _CL = "D\\Pasts18__GetCounters";
    }

    @Override
    public void _re(JSONObject jobj) throws Exception {
        re = new Counters(jobj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);
        // Only _t is added to the base request object.
        return jobj;
    }
}
