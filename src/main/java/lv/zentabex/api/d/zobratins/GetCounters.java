/*
 * Request with type id 2745 that takes no parameters and parses its reply into a Counters struct.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        super._T = 2745;
        super._CL = "D\\Zobratins__GetCounters";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Counters(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Only _t is added to the base class's JSON, since this request has no fields of its own.
        data.put("_t", super._T);
        return data;
    }

}
