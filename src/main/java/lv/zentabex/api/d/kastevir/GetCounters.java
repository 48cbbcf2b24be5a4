/*
 * Builds a request with no parameters whose reply becomes a Counters object. toJSON adds this
 * request's tag under "_t" to the inherited serialization.
 */
package lv.zentabex.api.d.kastevir;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kastevir.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    private void init() {
        _T = 5740;
        _CL = "D\\Kastevir__GetCounters";
    }

    public GetCounters() {
        super();
        init();
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Counters throws when the reply's "_t" differs from its own tag. A reply without "_t" is
        // accepted without the check.
        this.re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
            return d;
    }

}
