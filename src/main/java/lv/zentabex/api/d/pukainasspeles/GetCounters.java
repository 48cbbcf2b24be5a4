package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5277 with no parameters beyond the type code. The reply is parsed into Counters.
 */
public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        this._T = 5277;
        this._CL = "D\\Pukainasspeles__GetCounters";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Counters(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        // Only the type code is added to what the base class writes.
        result.put("_t", this._T);

        return result;
    }

}
